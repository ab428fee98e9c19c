/*
 * Answers a record statistics query by taking the aggregate snapshot for the query's filter, node
 * and actor system and serializing it through a JsonQueryWriter, either whole or split into parts.
 */
package unnamed;

import spray.http.HttpRequest;

/**
 * Actor that answers record (marker) statistics queries: the records counted in the time range for
 * the node and actor system of the request, or with minChunks/maxChunks those of each part of the
 * range, as JSON.
 */
public class RecordStatsHttpHandler extends AbstractStatsHttpHandler {
  private final AggregateStats store;

  public RecordStatsHttpHandler(AggregateStats store) {
    this.store = store;
  }

  @Override
  protected String renderJson(QueryParams params, HttpRequest req) {
    KindSeq stored = store.aggregateSnapshot(params.getFilter(), params.getNode(), params.getActorSystem());
    // The link prefix and whether links are on are both read from the request itself.
    JsonQueryWriter writer = new JsonQueryWriter(LinkSupport.MODULE$.linkPrefix(req), LinkSupport.MODULE$.isEnabled(req), getContext().getSystem());
    // With chunks given, the pair's first and second ints go to createFromCounts, whose series is
    // written by serializeAll; otherwise one stats object is written with serialize.
    if (params.getChunks().isDefined()) {
      NamedPair chunks = (NamedPair) params.getChunks().get();
      return writer.serializeAll(RecordStatsFactory.MODULE$.createFromCounts(chunks.firstInt(), chunks.secondInt(), stored, params.getFilter(), params.getNode(), params.getActorSystem()));
    }
    return writer.serialize(RecordStatsFactory.MODULE$.createRecordStats(stored, params.getFilter(), params.getNode(), params.getActorSystem()));
  }
}
