/*
 * Models rich text as an ordered tree: a YRichText holds a list of parts, each a Leaf with text or
 * a Node with a namespace, a name, ordered attributes and child parts of its own. Nodes are built
 * by chaining addAttribute and addPart, and the getters return the live collections, so code that
 * walks the tree can read and change the same lists. Equality and hash codes go down the whole
 * tree with Guava's null-tolerant helpers, which lets tests compare an extracted tree with one
 * built by hand.
 */
package pl.edu.sybeto.model.bwmeta.y;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rich text as a list of parts: text leaves and named nodes that hold attributes and parts of their own.
 */
public class YRichText {

    private final List<Part> parts;

    /**
     * Holds the whole text as one leaf.
     */
    public YRichText(String text) {
        parts = new ArrayList<>();
        parts.add(new Leaf(text));
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * toParts, equals and hashCode.
     */
    public YRichText(List<Part> parts) {
        this.parts = parts;
    }

    public List<Part> toParts() {
        return parts;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("parts", parts)
                .toString();
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof YRichText)) {
            return false;
        }
        // List equality means the same parts in the same order, and a null parts list equals only
        // another null one.
        return Objects.equal(parts, ((YRichText) object).parts);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(parts);
    }

    /**
     * Common type of Leaf and Node.
     */
    public interface Part {
    }

    public static class Leaf implements Part {

        private final String text;

        public Leaf(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        @Override
        public String toString() {
            return Objects.toStringHelper(this)
                    .add("text", text)
                    .toString();
        }

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof Leaf)) {
                return false;
            }
            // Objects.equal treats two null texts as equal, so a Leaf made from null text matches
            // another such Leaf.
            return Objects.equal(text, ((Leaf) object).text);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(text);
        }
    }

    /**
     * An element in namespace ns; attributes keep the order they were added in.
     */
    public static class Node implements Part {

        private final String ns;
        private final String name;
        /**
         * Insertion order is kept for toString and iteration, but map equality ignores order, so
         * two nodes whose attributes were added in a different order are still equal.
         */
        private final Map<String, String> attributes = new LinkedHashMap<>();
        private final List<Part> parts = new ArrayList<>();

        public Node(String ns, String name) {
            this.ns = ns;
            this.name = name;
        }

        public Node addAttribute(String key, String value) {
            // A repeated key replaces the value but keeps the key's first position: adding
            // class=a, then title=t, then class=b gives class=b, title=t.
            attributes.put(key, value);
            return this;
        }

        public Node addPart(Part part) {
            parts.add(part);
            return this;
        }

        public String getNamespace() {
            return ns;
        }

        public String getName() {
            return name;
        }

        public Map<String, String> getAttributes() {
            return attributes;
        }

        public List<Part> getParts() {
            return parts;
        }

        @Override
        public String toString() {
            return Objects.toStringHelper(this)
                    .add("ns", ns)
                    .add("name", name)
                    .add("attributes", attributes)
                    .add("parts", parts)
                    .toString();
        }

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof Node)) {
                return false;
            }
            Node other = (Node) object;
            return Objects.equal(ns, other.ns)
                    && Objects.equal(name, other.name)
                    && Objects.equal(attributes, other.attributes)
                    && Objects.equal(parts, other.parts);
        }

        @Override
        public int hashCode() {
            // Built from the same four fields that equals compares, so equal nodes give equal hash
            // codes.
            return Objects.hashCode(ns, name, attributes, parts);
        }
    }
}
