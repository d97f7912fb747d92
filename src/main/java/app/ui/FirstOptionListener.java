/*
 * Handles the first button of the map-choice dialog. It dismisses the dialog, takes the label at
 * options[0] and starts navigation to the clinic through the MapNavigator method that matches that
 * label. With the options {"高德地图", "腾讯地图"} that showNavigationDialog passes, this calls
 * navigateAmap.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.quadeto.msgvision.net.model.ClinicInfo;

import org.jetbrains.annotations.Nullable;

public final class FirstOptionListener implements DialogInterface.OnClickListener {
    public final ClinicInfo clinicInfo;
    public final Context context;
    public final String[] options;

    public FirstOptionListener(String[] options, Context context, ClinicInfo clinicInfo) {
        this.options = options;
        this.context = context;
        this.clinicInfo = clinicInfo;
    }

    @Override
    public void onClick(@Nullable DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The button index which is not read; the label always comes from options[0], so options
        // must hold at least one entry.
        String option = options[0];
        // Switches on the label's hash, then equals confirms the exact text; a label matching none
        // of the three does nothing.
        switch (option.hashCode()) {
            case 927679414:
                if (option.equals("百度地图")) {
                    // clinicInfo supplies latitude, longitude and the clinic name, which is passed
                    // as addr.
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
