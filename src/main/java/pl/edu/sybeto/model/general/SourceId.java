/*
 * Holds a string identifier and a YElement journal in final fields, set once by the constructor
 * and read through getters, with a bracketed text form.
 */
package pl.edu.sybeto.model.general;

import pl.edu.sybeto.model.bwmeta.y.YElement;

public class SourceId {
    private final String id;
    private final YElement journal;

    public SourceId(String id, YElement journal) {
        super();
        this.id = id;
        this.journal = journal;
    }

    public String getId() {
        return id;
    }

    public YElement getJournal() {
        return journal;
    }

    @Override
    public String toString() {
        // Produces text like SourceId [id=..., journal=...]; a null id or journal prints as
        // "null", because StringBuilder.append writes that for null references.
        StringBuilder builder = new StringBuilder();
        builder.append("SourceId [id=");
        builder.append(id);
        builder.append(", journal=");
        builder.append(journal);
        builder.append("]");
        return builder.toString();
    }
}
