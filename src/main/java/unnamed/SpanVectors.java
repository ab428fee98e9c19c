/*
 * Builds the tree in three passes over the events. The first makes a node for each event and
 * indexes it by id. The second attaches each node to its parent's child list or to the roots. The
 * third gives each node its children and expands each root once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Arranges the events of one trace as a tree: an event is a child of the event its parent id
 * names; events whose parent is not in the trace are the roots. Order follows the events given.
 */
public final class SpanVectors {
  public static final SpanVectors MODULE$ = new SpanVectors();

  public RootSpan fromEvents(KindSeq events) {
    LinkedHashMap<Uuid, ExpandableSpanNode> byId = new LinkedHashMap<Uuid, ExpandableSpanNode>();
    LinkedHashMap<ExpandableSpanNode, ArrayList<Object>> children = new LinkedHashMap<ExpandableSpanNode, ArrayList<Object>>();
    ArrayList<ExpandableSpanNode> nodes = new ArrayList<ExpandableSpanNode>();
    for (int i = 0; i < events.size(); i++) {
      NodeRecord event = (NodeRecord) events.apply(i);
      ExpandableSpanNode node = new ExpandableSpanNode(event, KindSeq.of());
      nodes.add(node);
      children.put(node, new ArrayList<Object>());
      // With a repeated id, the first event keeps the index entry; later ones still become nodes
      // but are never found as parents.
      byId.putIfAbsent(event.getId(), node);
    }
    ArrayList<Object> roots = new ArrayList<Object>();
    for (ExpandableSpanNode node : nodes) {
      ExpandableSpanNode parent = byId.get(node.getSpan().parentId());
      // An event that names itself as parent becomes a root rather than its own child.
      if (parent == null || parent == node) {
        roots.add(node);
      } else {
        children.get(parent).add(node);
      }
    }
    for (ExpandableSpanNode node : nodes) {
      node.setChildren(KindSeq.fromIterable(children.get(node)));
    }
    ArrayList<Object> trees = new ArrayList<Object>();
    for (Object root : roots) {
      trees.add(((ExpandableSpanNode) root).expandOnce());
    }
    // An empty event list gives a RootSpan with no trees.
    return new RootSpan(KindSeq.fromIterable(trees));
  }

  private SpanVectors() {
  }
}
