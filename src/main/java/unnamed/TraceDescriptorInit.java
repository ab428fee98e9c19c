/*
 * Fills ResourceRegistry with twenty-two descriptor and accessor-table pairs when a(registry) is
 * called. It first stores the given registry. Then, for each position i from 0 to 21, it casts the
 * i-th entry of getRegistry().d() to sC and saves it as key(i+1), and it builds a tj from that
 * descriptor, the field names in order, the message class and its builder class, saved as
 * value(i+1). The message classes' getDescriptor and e() methods read these fields, so their
 * results depend on this method having run.
 */
package unnamed;

// Binds each message descriptor of the file to its field accessor table.
final class TraceDescriptorInit implements sN {
   @Override
   public sU a(sM registry) {
      // Assigned first; every descriptor lookup that follows goes through
      // ResourceRegistry.getRegistry().
      ResourceRegistry.registry = registry;
      // Position in d() decides the message: index 0 becomes key1 for ThreadRecord, and index 4
      // becomes key5 for EventData. Reordering these lines or the list would pair classes with the
      // wrong descriptors, and an entry that is not an sC fails the cast with ClassCastException.
      ResourceRegistry.key1 = (sC)ResourceRegistry.getRegistry().d().get(0);
      ResourceRegistry.value1 = new tj(ResourceRegistry.key1, new String[]{"TraceEvents"}, ThreadRecord.class, ThreadRecordBuilder.class);
      ResourceRegistry.key2 = (sC)ResourceRegistry.getRegistry().d().get(1);
      ResourceRegistry.value2 = new tj(ResourceRegistry.key2, new String[]{"Event"}, SpanListMessage.class, SpanListMessageBuilder.class);
      ResourceRegistry.key3 = (sC)ResourceRegistry.getRegistry().d().get(2);
      ResourceRegistry.value3 = new tj(ResourceRegistry.key3, new String[]{"Annotation", "Id", "Trace", "Local", "Parent", "Sampled", "Node", "Host", "Timestamp", "NanoTime", "ActorSystem"}, SpanMessage.class, SpanMessageBuilder.class);
      ResourceRegistry.key4 = (sC)ResourceRegistry.getRegistry().d().get(3);
      // Two names, Type and Data, matching TypedData's hasType/getType and hasData/getData.
      ResourceRegistry.value4 = new tj(ResourceRegistry.key4, new String[]{"Type", "Data"}, TypedData.class, TypedDataBuilder.class);
      ResourceRegistry.key5 = (sC)ResourceRegistry.getRegistry().d().get(4);
      // Eighteen names follow EventData's field declarations from Bool1 to Strings; aliases such
      // as getName and getTarget are not listed.
      ResourceRegistry.value5 = new tj(ResourceRegistry.key5, new String[]{"Bool1", "Bool2", "String1", "String2", "String3", "String4", "Number", "Info1", "Info2", "Info3", "SysMsg", "DispatcherMetrics", "SystemMetrics", "DeadlockedThreads", "PlayActionInfo", "PlayIterateeInfo", "PlayNettyInfo", "Strings"}, EventData.class, EventDataBuilder.class);
      ResourceRegistry.key6 = (sC)ResourceRegistry.getRegistry().d().get(5);
      ResourceRegistry.value6 = new tj(ResourceRegistry.key6, new String[]{"Type", "Uuid", "Path", "Dispatcher", "Remote", "Router", "Tags", "Path2"}, ActorRecord.class, ActorRecordBuilder.class);
      ResourceRegistry.key7 = (sC)ResourceRegistry.getRegistry().d().get(6);
      ResourceRegistry.value7 = new tj(ResourceRegistry.key7, new String[]{"Key", "Value"}, PairRecord.class, PairRecordBuilder.class);
      ResourceRegistry.key8 = (sC)ResourceRegistry.getRegistry().d().get(7);
      ResourceRegistry.value8 = new tj(ResourceRegistry.key8, new String[]{"Key", "Values"}, EncodedRecord.class, EncodedRecordBuilder.class);
      ResourceRegistry.key9 = (sC)ResourceRegistry.getRegistry().d().get(8);
      ResourceRegistry.value9 = new tj(ResourceRegistry.key9, new String[]{"Controller", "Method", "Pattern", "Id", "Uri", "Path", "HttpMethod", "Version", "RemoteAddress", "Host", "Domain", "Session"}, RequestRecord.class, RequestRecordBuilder.class);
      ResourceRegistry.key10 = (sC)ResourceRegistry.getRegistry().d().get(9);
      ResourceRegistry.value10 = new tj(ResourceRegistry.key10, new String[]{"Controller", "Method", "ParameterTypes", "Verb", "Comments", "Path"}, ResolvedRecord.class, ResolvedRecordBuilder.class);
      ResourceRegistry.key11 = (sC)ResourceRegistry.getRegistry().d().get(10);
      ResourceRegistry.value11 = new tj(ResourceRegistry.key11, new String[]{"Id", "Tags", "Uri", "Path", "Method", "Version", "QueryString", "Headers"}, RouteInput.class, RouteInputBuilder.class);
      ResourceRegistry.key12 = (sC)ResourceRegistry.getRegistry().d().get(11);
      ResourceRegistry.value12 = new tj(ResourceRegistry.key12, new String[]{"HttpResponseCode"}, ResponseRecord.class, ResponseRecordBuilder.class);
      ResourceRegistry.key13 = (sC)ResourceRegistry.getRegistry().d().get(12);
      ResourceRegistry.value13 = new tj(ResourceRegistry.key13, new String[]{"Type", "ResultInfo"}, ResultRecord.class, ResultRecordBuilder.class);
      ResourceRegistry.key14 = (sC)ResourceRegistry.getRegistry().d().get(13);
      ResourceRegistry.value14 = new tj(ResourceRegistry.key14, new String[]{"InvocationInfo", "ResultInfo", "ResolvedInfo", "RequestInfo", "RouteRequestResult", "StackTrace"}, ActionRecord.class, ActionRecordBuilder.class);
      ResourceRegistry.key15 = (sC)ResourceRegistry.getRegistry().d().get(14);
      ResourceRegistry.value15 = new tj(ResourceRegistry.key15, new String[]{"Uuid", "Tag", "Value", "NextUuid"}, IterateeRecord.class, IterateeRecordBuilder.class);
      ResourceRegistry.key16 = (sC)ResourceRegistry.getRegistry().d().get(15);
      ResourceRegistry.value16 = new tj(ResourceRegistry.key16, new String[]{"Size", "Overhead"}, SizeRecord.class, SizeRecordBuilder.class);
      ResourceRegistry.key17 = (sC)ResourceRegistry.getRegistry().d().get(16);
      ResourceRegistry.value17 = new tj(ResourceRegistry.key17, new String[]{"CorePoolSize", "MaximumPoolSize", "KeepAliveTime", "RejectedHandler", "ActiveThreadCount", "TaskCount", "CompletedTaskCount", "LargestPoolSize", "PoolSize", "QueueSize"}, ThreadPoolRecord.class, ThreadPoolRecordBuilder.class);
      ResourceRegistry.key18 = (sC)ResourceRegistry.getRegistry().d().get(17);
      ResourceRegistry.value18 = new tj(ResourceRegistry.key18, new String[]{"RunningActors", "StartTime", "UpTime", "AvailableProcessors", "DaemonThreadCount", "ThreadCount", "PeakThreadCount", "CommittedHeap", "MaxHeap", "UsedHeap", "CommittedNonHeap", "MaxNonHeap", "UsedNonHeap", "GcCountPerMinute", "GcTimePercent", "SystemLoadAverage", "Additional"}, MetricsRecord.class, MetricsRecordBuilder.class);
      ResourceRegistry.key19 = (sC)ResourceRegistry.getRegistry().d().get(18);
      // Seventeen names, CpuUser first and NetTxErrors last, in the same order as SystemMetrics'
      // presence bits 1 through 65536.
      ResourceRegistry.value19 = new tj(ResourceRegistry.key19, new String[]{"CpuUser", "CpuSys", "CpuCombined", "PidCpu", "LoadAverage1Min", "LoadAverage5Min", "LoadAverage15Min", "ContextSwitches", "MemUsage", "MemSwapPageIn", "MemSwapPageOut", "TcpCurrEstab", "TcpEstabResets", "NetRxBytesRate", "NetTxBytesRate", "NetRxErrors", "NetTxErrors"}, SystemMetrics.class, SystemMetricsBuilder.class);
      ResourceRegistry.key20 = (sC)ResourceRegistry.getRegistry().d().get(19);
      ResourceRegistry.value20 = new tj(ResourceRegistry.key20, new String[]{"Message", "Deadlocks"}, DeadlockRecord.class, DeadlockRecordBuilder.class);
      ResourceRegistry.key21 = (sC)ResourceRegistry.getRegistry().d().get(20);
      ResourceRegistry.value21 = new tj(ResourceRegistry.key21, new String[]{"High", "Low"}, Timestamp.class, TimestampBuilder.class);
      // The last pair, from index 21, binds TraceRecord to key22 and value22.
      ResourceRegistry.key22 = (sC)ResourceRegistry.getRegistry().d().get(21);
      ResourceRegistry.value22 = new tj(ResourceRegistry.key22, new String[]{"Trace", "Parent", "Sampled"}, TraceRecord.class, TraceRecordBuilder.class);
      // Returns null after all twenty-two pairs are stored.
      return null;
   }
}
