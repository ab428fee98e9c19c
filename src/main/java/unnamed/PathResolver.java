package unnamed;

public class PathResolver implements PathRouter {
    public PathResolver() {
        TimeParamParser.initialize(this);
    }

    public PathResult resolve(String path) {
        return TimeParamParser.parseTimeParam(this, path);
    }

    /**
     * Delegates to resolve, so both accept the same path string.
     */
    public PathResult lookup(String timeParam) {
        return resolve(timeParam);
    }
}
