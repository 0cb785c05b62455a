/*
 * Checks that the router resolves the IM provider to IMProvider, and that loginIM and logoutIM
 * change the SDK's login user. It also checks that loginIM leaves the SDK logged out when the
 * stored IM user signature is empty.
 */
package com.cyteza.app.common.im;

import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.common.util.Preferences;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IMProviderTest {

    @Test
    public void routerFindsProviderThatLogsIntoAndOutOfIm() {
        IIMProvider im = RouterUtil.COMMON.getIMProvider();
        assertTrue(im instanceof IMProvider);
        String me = ImTest.loginDoctor("13900000101");
        assertEquals(me, TIMManager.getInstance().getLoginUser());
        im.logoutIM();
        ImTest.idle();
        assertNull(TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void withoutUserSigImStaysLoggedOut() {
        ImTest.loginDoctor("13900000102");
        RouterUtil.COMMON.getIMProvider().logoutIM();
        // Emptying the stored signature before loginIM is the condition under test. With no
        // signature, the SDK must report no login user after the looper runs.
        Preferences.saveValue("IM_USER_SIG", "");
        RouterUtil.COMMON.getIMProvider().loginIM();
        ImTest.idle();
        assertNull(TIMManager.getInstance().getLoginUser());
    }
}
