// Stand-in for the old support-library Fragment (com.android.support:support-v4 is not on Maven
// Central). ARouter's annotation processor looks this class up, and arouter-api hands route
// arguments to it; the app's fragments are androidx ones, so nothing here is ever routed.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
