/*
 * Handles the second button of the map-choice dialog in the same way as FirstOptionListener, but
 * reads options[1]. It dismisses the dialog and hands the clinic's coordinates and name to the
 * MapNavigator method that matches that label. With showNavigationDialog's options, this calls
 * navigateTencent.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.quadeto.msgvision.net.model.ClinicInfo;

import org.jetbrains.annotations.Nullable;

public final class SecondOptionListener implements DialogInterface.OnClickListener {
    public final ClinicInfo clinicInfo;
    public final Context context;
    public final String[] options;

    public SecondOptionListener(String[] options, Context context, ClinicInfo clinicInfo) {
        this.options = options;
        this.context = context;
        this.clinicInfo = clinicInfo;
    }

    @Override
    public void onClick(@Nullable DialogInterface dialog, int which) {
        // A null dialog is skipped, yet the navigation below still runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        // which is ignored; options needs at least two entries, or this throws
        // ArrayIndexOutOfBoundsException.
        String option = options[1];
        // Each case's hash belongs to the label tested inside it; equals guards against hash
        // collisions, and unknown labels fall through with no action.
        switch (option.hashCode()) {
            case 927679414:
                if (option.equals("百度地图")) {
                    MapNavigator.INSTANCE.navigateBaidu(
                            context,
                            clinicInfo.getLat(),
                            clinicInfo.getLng(),
                            clinicInfo.getClinicName()
                    );
                }
                break;
            case 1022650239:
                if (option.equals("腾讯地图")) {
                    MapNavigator.INSTANCE.navigateTencent(
                            context,
                            clinicInfo.getLat(),
                            clinicInfo.getLng(),
                            clinicInfo.getClinicName()
                    );
                }
                break;
            case 1205176813:
                if (option.equals("高德地图")) {
                    MapNavigator.INSTANCE.navigateAmap(
                            context,
                            clinicInfo.getLat(),
                            clinicInfo.getLng(),
                            clinicInfo.getClinicName()
                    );
                }
                break;
        }
    }
}
