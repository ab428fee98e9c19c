/*
 * There are two paths. If the text has both "0x" and "ETHER", it takes from "0x" up to the next
 * space. Otherwise it turns dashes into colons and walks back from the last colon, needing four
 * earlier colons each 2 or 3 characters apart. It then cuts from two characters before the first
 * colon to two after the last. For "aa-bb-cc-dd-ee-ff" the result is "aa:bb:cc:dd:ee:ff".
 */
package unnamed;

/**
 * A utility class for finding and extracting MAC address strings from another string value,
 * stripping off a leading "0x" prefix.
 */
class MacAddressParser {
	static String parseMacAddress(final String input) {
		String address = input;
		int start = address.indexOf("0x");
		if (start != -1 && address.indexOf("ETHER") != -1) {
			int end = address.indexOf(' ', start);
			if (end > start + 2) {
				address = address.substring(start, end);
			}
		} else {
			int colonOffset = 0;
			if (address.indexOf('-') > -1) {
				address = address.replace('-', ':');
			}
			start = address.lastIndexOf(':');
			if (start > address.length() - 2) {
				address = null;
			} else {
				int end = Math.min(address.length(), start + 3);
				++colonOffset;
				int prevStart = start;
				while (colonOffset != 5 && start != -1 && start > 1) {
					--start;
					start = address.lastIndexOf(':', start);

					if ((prevStart - start) == 3 || (prevStart - start) == 2) {
						++colonOffset;
						prevStart = start;
					}
				}

				if (colonOffset == 5 && start > 1) {
					address = address.substring(start - 2, end).trim();
				} else {
					address = null;
				}
			}
		}

		if (address != null && address.startsWith("0x")) {
			address = address.substring(2);
		}
		return address;
	}
}
