/*
 * Holds Gradle dependency declarations as plain text, one array element per line of a Gradle
 * dependencies block, each starting with four spaces of indentation. Nothing in this class reads
 * or applies the strings, so any use depends on a caller emitting them in the listed order.
 */
package app.core;

/**
 * Gradle 依赖项清单
 */
public final class GradleDependencies {

    public static final String[] dependencies = {
        "    implementation fileTree(dir: 'libs', include: ['*.jar' , '*.aar'])",
        "    implementation 'androidx.appcompat:appcompat:1.2.0'",
        "    implementation 'androidx.constraintlayout:constraintlayout:1.1.3'",
        "    implementation 'com.google.android.material:material:1.3.0'",
        "    implementation 'androidx.legacy:legacy-support-v4:1.0.0'",
        "    implementation 'com.gitee.dvoyages:Android_BafenyiSdk_cn:2.8.6'",
        "    implementation 'com.gitee.dvoyages:Android_BafenyiAd_cn:2.9.9'",
        "    implementation 'com.github.bumptech.glide:glide:4.11.0'",
        "    implementation 'org.greenrobot:eventbus:3.2.0'",
        "    implementation 'com.google.code.gson:gson:2.8.6'",
        "    implementation project(path: ':jptabbar')",
        "    implementation 'com.github.goweii.AnyLayer:anylayer:2.5.0'",
        "    implementation 'androidx.recyclerview:recyclerview:1.1.0'",
        "    implementation 'com.tencent.bugly:crashreport:3.3.1'",
        "    implementation 'com.nineoldandroids:library:2.4.0'",
        "    implementation 'com.github.florent37:viewanimator:1.0.3@aar'",
        "    implementation 'com.ms:Banner-androidx:2.3.17'",
        "    implementation 'com.umeng.umsdk:common:9.3.8'",
        "    implementation 'com.umeng.umsdk:asms:1.2.2' // asms包依赖(必选)",
        "    //implementation 'com.umeng.umsdk:crash:0.0.5' // native crash包依赖(必选)",
        "    implementation 'com.github.smarxpan:NotchScreenTool:0.0.1'",
        "    implementation 'cn.jiguang.sdk:jcore:2.7.6'",
        "    implementation 'cn.jiguang.sdk:janalytics:2.1.3'",
        "    implementation 'cn.jiguang.sdk:jpush:4.0.0'",
        "    implementation 'com.huawei.hms:push:5.1.1.301'",
        "    implementation 'cn.jiguang.sdk.plugin:huawei:4.0.0'",
        "    implementation 'cn.jiguang.sdk.plugin:xiaomi:4.0.0'",
        "    implementation 'cn.jiguang.sdk.plugin:oppo:4.0.0'",
        "    implementation 'cn.jiguang.sdk.plugin:vivo:4.0.0'",
        "    implementation 'cn.jiguang.sdk.plugin:meizu:4.0.0'",
        "    implementation  'com.tencent.mm.opensdk:wechat-sdk-android-without-mta:6.6.5'",
        "    implementation 'com.github.smarxpan:NotchScreenTool:0.0.1'",
        "    implementation 'pl.droidsonroids.gif:android-gif-drawable:1.2.19'",
        "    implementation 'com.pnikosis:materialish-progress:1.7'",
        "    implementation 'com.airbnb.android:lottie:3.6.1'",
    };
}
