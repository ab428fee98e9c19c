package unnamed;

public final class ResourceRegistry {
    static KeyHolder key1;
    static ValueHolder value1;
    static KeyHolder key2;
    static ValueHolder value2;
    static KeyHolder key3;
    static ValueHolder value3;
    static KeyHolder key4;
    static ValueHolder value4;
    static KeyHolder key5;
    static ValueHolder value5;
    static KeyHolder key6;
    static ValueHolder value6;
    static KeyHolder key7;
    static ValueHolder value7;
    static KeyHolder key8;
    static ValueHolder value8;
    static KeyHolder key9;
    static ValueHolder value9;
    static KeyHolder key10;
    static ValueHolder value10;
    static KeyHolder key11;
    static ValueHolder value11;
    static KeyHolder key12;
    static ValueHolder value12;
    static KeyHolder key13;
    static ValueHolder value13;
    static KeyHolder key14;
    static ValueHolder value14;
    static KeyHolder key15;
    static ValueHolder value15;
    static KeyHolder key16;
    static ValueHolder value16;
    static KeyHolder key17;
    static ValueHolder value17;
    static KeyHolder key18;
    static ValueHolder value18;
    static KeyHolder key19;
    static ValueHolder value19;
    static KeyHolder key20;
    static ValueHolder value20;
    static KeyHolder key21;
    static ValueHolder value21;
    static KeyHolder key22;
    static ValueHolder value22;
    static Registry registry;
    
    public static Registry getRegistry() {
        return registry;
    }

    static {
        var param = new String[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        var init = new RegistryInitializer();
        Registry.initialize(param, new Registry[0], init);
    }
}
