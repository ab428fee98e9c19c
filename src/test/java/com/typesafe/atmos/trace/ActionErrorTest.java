package com.typesafe.atmos.trace;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.CollectionsFactory;
import unnamed.KindSeq;
import unnamed.Predef;

public class ActionErrorTest {

    @Test
    public void toStringShowsTheDetailsAsAList() {
        KindSeq details = (KindSeq) CollectionsFactory.MODULE$.of(Predef.MODULE$.wrapRefArray(new String[] {"a", "b"}));
        assertEquals("ActionError(null,boom,List(a, b))", new ActionError(null, "boom", details).toString());
    }
}
