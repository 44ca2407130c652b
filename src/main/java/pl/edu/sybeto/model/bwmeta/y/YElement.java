package pl.edu.sybeto.model.bwmeta.y;

/**
 * The journal element that SourceId holds; nothing in this library calls a member of it.
 */
public class YElement {
}
