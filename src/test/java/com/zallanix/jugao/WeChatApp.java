/*
 * Installs a package under WeChat's name into Robolectric's package manager, with the certificate
 * and pay-entry meta-data, so that the open SDK finds it installed. request then polls the
 * activities the app starts and returns the extras of the launch aimed at that package. answer
 * writes a BaseResp into a bundle and sends it back through MMessageActV2 to an activity in the
 * app's wxapi package. The install happens only in the constructor, so a WeChatApp must exist
 * before the app looks for WeChat.
 */
package com.zallanix.jugao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.time.Duration;

/**
 * Plays the WeChat app on the device: installed with its signing certificate, it takes the requests the app
 * sends it through the open SDK and answers them the way WeChat does, through the SDK's own message channel.
 */
public class WeChatApp {
    /** WeChat's signing certificate, as the open SDK checks it. */
    private static final String CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d010105050030"
            + "81b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e"
            + "7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e"
            + "79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e64"
            + "20446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d313130313139313433"
            + "3933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e"
            + "67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c"
            + "6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775"
            + "616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504031307"
            + "54656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7"
            + "bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d"
            + "80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a"
            + "8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c76"
            + "4c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e6"
            + "9fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb"
            + "439e069d3629cd7732a13fff7b891499";
    /**
     * Supplies the application whose package manager, started-activity queue and package name the
     * class uses.
     */
    private final Device device;

    public WeChatApp(Device device) {
        this.device = device;
        // The package info is built by hand. metaData has to be a new Bundle before the putString
        // below, because the ApplicationInfo field starts out null.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature(CERT)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        // Stores the pay entry class name in the installed package's meta-data under the SDK's
        // build-info key.
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(device.app.getPackageManager()).installPackage(info);
    }

    /**
     * Runs the app (looper and clock, as Device does) until it opens WeChat, and takes that request.
     *
     * @return the request's extras
     */
    public Bundle request() throws Exception {
        // Polls at most 100 rounds (5000 / 50). Each round checks for a started activity, then
        // advances the main looper by 50 ms. When the rounds run out without a launch, the method
        // throws AssertionError.
        for (int t = 0; t < 5000; t += 50) {
            Intent next = shadowOf(device.app).getNextStartedActivity();
            if (next != null) {
                // The first activity the app starts must belong to the WeChat package. Any other
                // launch fails the test at once; it is not skipped.
                assertEquals("com.tencent.mm", next.getComponent().getPackageName());
                return next.getExtras();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The short real sleep gives threads outside the main looper some real time between
            // the simulated steps.
            Thread.sleep(2);
        }
        throw new AssertionError("WeChat was not opened");
    }

    /** Answers the app: the response goes to the given activity of its wxapi package. */
    public void answer(BaseResp resp, String entryActivity) {
        Bundle bundle = new Bundle();
        // The response's own fields go into the bundle first, and the token key is added to that
        // same bundle afterwards.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = device.app.getPackageName();
        // The target is the app package plus ".wxapi." plus entryActivity. For example,
        // "WXPayEntryActivity" yields "<package>.wxapi.WXPayEntryActivity".
        args.targetClassName = args.targetPkgName + ".wxapi." + entryActivity;
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        // Sending through the SDK's channel means the receiving activity gets the bundle in the
        // form the SDK itself writes.
        MMessageActV2.send(device.app, args);
    }
}
