/*
 * Dispatcher that hands each message to a channel found through its MessageSource; its other
 * operations return null, false or zero.
 */
package unnamed;

public final class Evaluator implements Dispatcher {
	private final MessageSource source;

	@Override
	public void dispatch(final Recipient recipient, final Message message) {
		// Looks the channel up on every dispatch, then delivers the envelope along the route that
		// same channel computes for it.
		Channel publisher = Publisher.MODULE$.lookup(this.source.getChannelId());
		Envelope envelope = new Envelope(message.getPayload(), message.getContext(), recipient);
		publisher.deliver(envelope, publisher.route(envelope));
	}

	@Override
	public void attach(final Recipient target, final Dispatcher dispatcher) {
	}

	@Override
	public Message nextMessage() {
		this.getParent();
		return null;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public int getCount() {
		return 0;
	}

	public ParentNode getParent() {
		return null;
	}

	public Evaluator(final MessageSource source) {
		if (source == null) {
			throw new NullPointerException();
		}
		this.source = source;
	}
}
