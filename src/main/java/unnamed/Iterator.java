package unnamed;

public interface Iterator extends java.util.Iterator {
}
