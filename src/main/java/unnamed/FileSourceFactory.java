/*
 * Creates a parseable source by treating the given resource string as a file path.
 */
package unnamed;

import java.io.File;

class FileSourceFactory implements SourceFactory {
	@Override
	public ParseableSource create(final String resourceUrl, final ParseOptions options) {
		return Parseables.forFile(new File(resourceUrl), options);
	}
}
