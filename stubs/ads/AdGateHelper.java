package ads;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the ad gate (no ad network is rebuilt): no ad is shown, and it calls back at once. */
public final class AdGateHelper {
    public static final AdGateHelper INSTANCE = new AdGateHelper();

    public void show(FragmentActivity activity, boolean showAd, Function2<Boolean, Boolean, Unit> onFinished) {
        onFinished.invoke(false, false);
    }
}
