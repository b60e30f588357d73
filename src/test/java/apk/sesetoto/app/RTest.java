/*
 * Walks every nested class of R by reflection and asserts that each field holds an id whose top
 * byte is 0x7f, that no id repeats, and that each nested class uses exactly one type byte no other
 * class uses.
 */
package apk.sesetoto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndGroupedByType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertTrue(name + " repeats", ids.add(id));
                // The type is the second byte, so for 0x7f020001, (id >> 16) & 0xff gives 0x02.
                kindTypes.add((id >> 16) & 0xff);
            }
            assertEquals(kind.getSimpleName(), 1, kindTypes.size());
            // With one type per kind, addAll returns false only if that type was already seen.
            assertTrue(kind.getSimpleName() + " shares a type", types.addAll(kindTypes));
        }
        assertTrue("R holds no ids", !types.isEmpty());
    }
}
