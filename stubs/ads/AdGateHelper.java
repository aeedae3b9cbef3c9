package ads;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;

import r7.v_2;

/** Stand-in for the ad gate (no ad network is rebuilt): no ad is shown, and it calls back at once. */
public final class AdGateHelper {
    public static final AdGateHelper INSTANCE = new AdGateHelper();

    public void show(FragmentActivity activity, boolean showAd, Function2<Boolean, Boolean, v_2> onFinished) {
        onFinished.invoke(false, false);
    }
}
