/*
 * Resolves a time parameter string into an Either by delegating to TimeParamParser, with itself as
 * the context. lookup is an alias for resolve.
 */
package unnamed;

public class PathResolver implements PathRouter {
    public PathResolver() {
        TimeParamParser.initialize(this);
    }

    public Either resolve(String path) {
        return TimeParamParser.parseTimeParam(this, path);
    }

    public Either lookup(String timeParam) {
        return resolve(timeParam);
    }
}
