package unnamed;

/**
 * Implemented by handlers whose series ScalingUtil thins. getScaleLimit caps the number of points
 * kept.
 */
public interface Scalable {
    int getScaleLimit();

    PointLike scale(PointLike point, int scaleFactor);
}
