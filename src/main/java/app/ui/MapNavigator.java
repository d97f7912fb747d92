package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import kotlin.Metadata;

import com.quadeto.msgvision.net.model.ClinicInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import dialog.OptionDialog;
import kotlin.jvm.internal.Intrinsics;
import util.Logger2;
import util.ToastHelper;

/**
 * 地图导航工具类：检测已安装的地图应用，并提供跳转导航入口。
 * 支持百度地图、腾讯地图、高德地图。
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0006\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J&\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u000bJ&\u0010\f\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u000bJ\u0014\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000b0\u000e2\u0006\u0010\u0005\u001a\u00020\u0006J\u0016\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0010\u001a\u00020\u0011J\u0018\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0014\u001a\u00020\u000bH\u0002J&\u0010\u0015\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u000b\u00a8\u0006\u0016", d2 = {"Lcom/quadeto/msgvision/util/NavigationUtil;",
        "", "()V", "autonavi", "", "context", "Landroid/content/Context;", "lat", "", "lng", "addr", "", "baiduMap",
        "getNavigations", "", "initNavigation", "clinicInfo", "Lcom/quadeto/msgvision/net/model/ClinicInfo;",
        "isAviliable", "", "packageName", "tencentMap", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 16})
public final class MapNavigator {

    public static final MapNavigator INSTANCE = new MapNavigator();

    public final void navigateBaidu(@NotNull Context context, double lat, double lng, @NotNull String addr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(addr, "addr");
        if (isAppInstalled(context, "com.baidu.BaiduMap")) {
            try {
                StringBuilder routeBuilder = new StringBuilder();
                routeBuilder.append("baidumap://map/direction?origin=我的位置&destination=");
                routeBuilder.append(addr);
                routeBuilder.append("&mode=driving&src=yourCompanyName|yourAppName");
                routeBuilder.append("#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(routeBuilder.toString())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        ToastHelper.INSTANCE.showMessage("未安装百度地图");
    }

    public final void navigateTencent(@NotNull Context context, double lat, double lng, @NotNull String addr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(addr, "addr");
        if (isAppInstalled(context, "com.tencent.map")) {
            try {
                StringBuilder routeBuilder = new StringBuilder();
                routeBuilder.append("qqmap://map/routeplan?type=drive&from=&fromcoord=");
                routeBuilder.append("&to=");
                routeBuilder.append(addr);
                routeBuilder.append("&tocoord=");
                routeBuilder.append(lat);
                routeBuilder.append(',');
                routeBuilder.append(lng);
                routeBuilder.append("&policy=0&referer=appName");
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(routeBuilder.toString())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        ToastHelper.INSTANCE.showMessage("未安装腾讯地图");
    }

    @NotNull
    public final List<String> getAvailableMaps(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<String> result = new ArrayList<>();
        if (isAppInstalled(context, "com.autonavi.minimap")) {
            result.add("高德地图");
        }
        if (isAppInstalled(context, "com.tencent.map")) {
            result.add("腾讯地图");
        }
        if (isAppInstalled(context, "com.baidu.BaiduMap")) {
            result.add("百度地图");
        }
        return result;
    }

    public final void navigateAmap(@NotNull Context context, double lat, double lng, @NotNull String addr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(addr, "addr");
        if (isAppInstalled(context, "com.autonavi.minimap")) {
            try {
                StringBuilder routeBuilder = new StringBuilder();
                routeBuilder.append("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=");
                routeBuilder.append("&did=&dlat=");
                routeBuilder.append(lat);
                routeBuilder.append("&dlon=");
                routeBuilder.append(lng);
                routeBuilder.append("&dname=");
                routeBuilder.append(addr);
                routeBuilder.append("&dev=0&t=0");
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(routeBuilder.toString())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        ToastHelper.INSTANCE.showMessage("未安装高德地图");
    }

    public final void showNavigationDialog(@NotNull Context context, @NotNull ClinicInfo clinicInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clinicInfo, "clinicInfo");
        String[] mapOptions = {"高德地图", "腾讯地图"};
        Logger2.INSTANCE.logMessage("导航 -> " + Arrays.toString(mapOptions));
        OptionDialog.Builder builder = new OptionDialog.Builder(context);
        builder.setOp1Text(mapOptions[0]);
        builder.setOp2Text(mapOptions[1]);
        builder.setOp3Text("取消");
        builder.setOp1Listener(new FirstOptionListener(mapOptions, context, clinicInfo));
        builder.setOp2Listener(new SecondOptionListener(mapOptions, context, clinicInfo));
        builder.setOp3Listener(new CancelOptionListener());
        builder.build().show();
    }

    private boolean isAppInstalled(Context context, String packageName) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(packages, "packageInfos");
        if (!packages.isEmpty()) {
            for (PackageInfo info : packages) {
                String name = info.packageName;
                if (Intrinsics.areEqual(name, "com.autonavi.minimap")) {
                    Logger2.INSTANCE.logMessage("找到高德地图");
                }
                if (Intrinsics.areEqual(name, "com.tencent.map")) {
                    Logger2.INSTANCE.logMessage("找到腾讯地图");
                }
                if (Intrinsics.areEqual(name, "com.baidu.BaiduMap")) {
                    Logger2.INSTANCE.logMessage("找到百度地图");
                }
                packageNames.add(name);
            }
        }
        return packageNames.contains(packageName);
    }
}
