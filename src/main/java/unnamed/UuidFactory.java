package unnamed;

/**
 * Static helper factory for creating new UUIDs.
 */
public final class UuidFactory {
	public static UuidFactory MODULE$;

	/**
	 * Initializes a new UUID.
	 *
	 * @return an initialized UUID
	 */
	public Uuid create() {
		// Draws fresh bits from UuidGenerator through the no-argument Uuid constructor.
		return new Uuid();
	}

	/**
	 * Initializes a new UUID with zero assigned to both the {@link Uuid#leastSigBits} and
	 * {@link Uuid#mostSigBits} fields.
	 *
	 * @return a new, zero-filled UUID
	 */
	public Uuid zero() {
		return Uuid.zero();
	}

	public boolean isZero(final Uuid uuid) {
		// True only when all 128 bits are zero, as produced by zero().
		return uuid.mostSigBits == 0 && uuid.leastSigBits == 0;
	}

	private UuidFactory() {
		MODULE$ = this;
	}

	static {
		new UuidFactory();
	}
}
