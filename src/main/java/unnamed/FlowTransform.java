/*
 * Declares the whole-collection operations that implementors supply: conversion, mapping, left
 * fold, flattening and map building from evidence functions.
 */
package unnamed;

/**
 * A collection seen as a whole (the program's Traversable); KindSeq is the one that holds the
 * values and implements it.
 */
public interface FlowTransform {
    KindSeq toList();

    KindSeq view();

    KindSeq map(Transform f, Object builder);

    Object foldLeft(Object zero, Transform2 op);

    KindMap toMap(Transform evidence);

    KindSeq flatten(Transform evidence);

    KindSeq snapshot();

    /** The elements as a set. */
    default DispatcherRef asDispatcherRef() {
        return DispatcherRef.from(this);
    }
}
