/*
 * Message handler for PurgeActor: a PlayRequestSummary becomes the collector's sink, PurgeMessage
 * triggers a flush, and isDefinedAt accepts exactly these two, so anything else goes to the
 * fallback.
 */
package unnamed;

public final class PurgeHandler extends AbstractPartialFunction implements Applicable {

	private final PurgeActor actor;
	
	@Override
	public final Object applyOrElse(Object x1, Transform default1) {
		if (x1 instanceof PlayRequestSummary) {
			final PlayRequestSummary x2 = (PlayRequestSummary) x1;
			actor.config.setSink(x2);
			return UnitValue.VALUE;
		} else {
			// Compares with the singleton through equals; PurgeMessage does not override equals,
			// so only that instance matches.
			if ((PurgeMessage.MODULE$ == null ? x1 == null : PurgeMessage.MODULE$.equals(x1))) {
				actor.purgeNow();
				return UnitValue.VALUE;
			} else {
				return default1.apply(x1);
			}
		}
	}

	@Override
	public final boolean isDefinedAt(Object x1) {
		if (x1 instanceof PlayRequestSummary) {
			return true;
		} else {
			if ((PurgeMessage.MODULE$ == null ? x1 == null : PurgeMessage.MODULE$.equals(x1))) {
				return true;
			} else {
				return false;
			}
		}
	}

	public PurgeHandler(PurgeActor actor) {
		if (actor == null) {
			throw new NullPointerException();
		} else {
			this.actor = actor;
		}
	}
}
