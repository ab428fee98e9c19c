package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AtmosActorCreatorTest {

    @Test
    public void theAtmosActorLivesWhileReferencedAndIsRecreatedAfterTheLastRelease() {
        AtmosActorCreator creator = new AtmosActorCreator();
        BaseActor first = (BaseActor) creator.acquire();
        assertEquals("atmos", first.getName());
        assertSame(first, creator.acquire());
        creator.release();
        assertSame(first, creator.getValue());
        creator.release();
        assertNull(creator.getValue());
        assertTrue(first.getDispatcher().isShutdown());
        creator.release();

        BaseActor second = (BaseActor) creator.acquire();
        assertNotSame(first, second);
        creator.release();
    }
}
