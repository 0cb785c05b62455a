package com.cyteza.app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Callers (chat settings' no-disturb list) add to getList's result without a null check and save
 * it back.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void missingListIsEmptyAndCanBeExtendedAndSaved() {
        List<String> ids = Preferences.getList("NO_DISTURB_USERID");
        assertTrue(ids.isEmpty());
        ids.add("7");
        Preferences.saveList("NO_DISTURB_USERID", ids);
        List<String> again = Preferences.getList("NO_DISTURB_USERID");
        again.add("9");
        assertEquals(Arrays.asList("7", "9"), again);
    }
}
