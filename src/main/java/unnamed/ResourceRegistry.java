/*
 * Declares twenty-two static pairs of sC and tj fields and one shared Registry; when the class
 * loads, its static block passes a string array and a TraceDescriptorInit to Registry.initialize,
 * and getRegistry returns the registry field.
 */
package unnamed;

public final class ResourceRegistry {
    static sC key1;
    static tj value1;
    static sC key2;
    static tj value2;
    static sC key3;
    static tj value3;
    static sC key4;
    static tj value4;
    static sC key5;
    static tj value5;
    static sC key6;
    static tj value6;
    static sC key7;
    static tj value7;
    static sC key8;
    static tj value8;
    static sC key9;
    static tj value9;
    static sC key10;
    static tj value10;
    static sC key11;
    static tj value11;
    static sC key12;
    static tj value12;
    static sC key13;
    static tj value13;
    static sC key14;
    static tj value14;
    static sC key15;
    static tj value15;
    static sC key16;
    static tj value16;
    static sC key17;
    static tj value17;
    static sC key18;
    static tj value18;
    static sC key19;
    static tj value19;
    static sC key20;
    static tj value20;
    static sC key21;
    static tj value21;
    static sC key22;
    static tj value22;
    /**
     * Static, so every caller of getRegistry sees the same instance.
     */
    static Registry registry;
    
    public static Registry getRegistry() {
        return registry;
    }

    static {
        // The nineteen strings go to initialize together with a zero-length Registry array, so no
        // Registry elements are passed in.
        var param = new String[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        var init = new TraceDescriptorInit();
        Registry.initialize(param, new Registry[0], init);
    }
}
