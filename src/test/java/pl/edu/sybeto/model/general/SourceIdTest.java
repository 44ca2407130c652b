/*
 * Checks that SourceId's toString shows its id and prints a null journal as null.
 */
package pl.edu.sybeto.model.general;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SourceIdTest {

    @Test
    public void toStringShowsIdAndJournal() {
        assertEquals("SourceId [id=a1, journal=null]", new SourceId("a1", null).toString());
    }
}
