/*
 * Stateless static helpers: random two-tone gradient backgrounds, URL checking, prefixing and
 * encoding, host and file-name extraction, recursive directory deletion and readable byte sizes.
 * The two drawable builders fall back on randomColors for any empty colour argument.
 */
package com.bririlin.search.common.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.bririlin.search.common.constant.KeyConstants;
import com.bririlin.search.common.entity.bus.PreferenceBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuarkUtils {

    /**
     * Single instance created at class load and shared through this static field.
     */
    public static PreferenceBus preferenceBus = new PreferenceBus();
    public static String HOME_PAGE = "file:///android_asset/index.html";

    /**
     * Returns a random #rrggbb colour and a shade that keeps its green and blue but lowers red by
     * 50, floored at 0: red 200 gives 96 (150), and red 30 gives 00.
     */
    public static String[] randomColors() {
        Random random = new Random();
        int red = random.nextInt(256);
        int green = random.nextInt(256);
        int blue = random.nextInt(256);
        String r = Integer.toHexString(red).toLowerCase();
        String g = Integer.toHexString(green).toLowerCase();
        String b = Integer.toHexString(blue).toLowerCase();

        // Pads one-digit hex so each channel has two characters, e.g. 10 gives a, then 0a; shorter
        // strings would not parse as colours.
        if (r.length() == 1) {
            r = "0" + r;
        }
        if (g.length() == 1) {
            g = "0" + g;
        }
        if (b.length() == 1) {
            b = "0" + b;
        }
        String[] colors = new String[2];
        colors[0] = "#" + r + g + b;

        int i = red > 50 ? red - 50 : 0;
        String r1 = Integer.toHexString(i).toLowerCase();
        if (r1.length() == 1) {
            r1 = "0" + r1;
        }
        colors[1] = "#" + r1 + g + b;

        return colors;
    }

    /**
     * 创建模式分类背景
     */
    public static GradientDrawable createModelTypeDrawable(String startColor, String endColor) {
        String[] colors = QuarkUtils.randomColors();
        // Empty or null arguments take the random pair; a non-empty but invalid colour string
        // makes Color.parseColor throw IllegalArgumentException.
        int[] colorsInt = {Color.parseColor(TextUtils.isEmpty(startColor) ? colors[0] : startColor),
                Color.parseColor(TextUtils.isEmpty(endColor) ? colors[1] : endColor)};//分别为开始颜色，结束颜色
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                colorsInt);//创建drawable
        gradientDrawable.setCornerRadius(100);
        //这里设置渐变的中心点位置，100%W*180%H可以看你不同颜色的渐变如何且这个方法必须跟setGradientRadius()配合使用，否则不起作用
        gradientDrawable.setGradientCenter(0f, 180f);
        return gradientDrawable;
    }

    /**
     * 创建搜索分类背景
     */
    public static GradientDrawable createSearchModelTypeDrawable(String startColor, String endColor) {
        String[] colors = QuarkUtils.randomColors();
        int[] colorsInt = {Color.parseColor(TextUtils.isEmpty(startColor) ? colors[0] : startColor),
                Color.parseColor(TextUtils.isEmpty(endColor) ? colors[1] : endColor)};//分别为开始颜色，结束颜色
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                colorsInt);//创建drawable

        // Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // left corners are rounded.
        float[] radii = {100f, 100f, 0f, 0f, 0f, 0f, 100f, 100f};
        gradientDrawable.setCornerRadii(radii);
        //这里设置渐变的中心点位置，100%W*180%H可以看你不同颜色的渐变如何且这个方法必须跟setGradientRadius()配合使用，否则不起作用
        gradientDrawable.setGradientCenter(0f, 180f);
        return gradientDrawable;
    }

    /**
     * 功能：验证URL格式
     *
     * @param url
     * @return
     */
    public static boolean matcherURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // eg: http://www.baidu.com ; http://baidu.com ; http://www.baidu.com/ ; http://baidu.com/
        String regex = "^((https|http|ftp|rtsp|mms|HTTPS|HTTP|FTP|RTSP|MMS)?://)?(([0-9a-zA-Z_!~*'().&=+$%-]+: )?[0-9a-zA-Z_!~*'().&=+$%-]+@)"
                + "?(([0-9]{1,3}\\.){3}[0-9]{1,3}|([0-9a-zA-Z_!~*'()-]+\\.)*([0-9a-zA-Z][0-9a-zA-Z-]{0,61})?[0-9a-zA-Z]\\."
                + "[a-zA-Z]{2,6})(:[0-9]{1,4})?((/?)|(/[0-9a-zA-Z_\\u4e00-\\u9fa5_!~*'().;?:@&=+$,%#-]+)+/?|(\\?|&).*=.*(?:&|$))$";
        Pattern patt = Pattern.compile(regex.trim());
        Matcher matcher = patt.matcher(url.trim());
        return matcher.matches();
    }

    /**
     * url判断是否添加头
     *
     * @param url
     * @return
     */
    public static String addHttpHeader(String url) {
        // Returns url unchanged when it starts with any HTTP_START entry, else prefixes the first
        // entry; url must not be null.
        for (String item : KeyConstants.HTTP_START) {
            if (url.startsWith(item)) {
                return url;
            }
        }

        return KeyConstants.HTTP_START[0] + url;
    }

    /**
     * 编码
     *
     * @param s
     * @return
     */
    public static String URLEncoder(String s) {
        if (TextUtils.isEmpty(s)) return s;
        try {
            // Form encoding: a space becomes + and other reserved or non-ASCII characters become
            // %XX of their UTF-8 bytes, so a b becomes a+b.
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 解码
     *
     * @param s
     * @return
     */
    public static String URLDecoder(String s) {
        if (TextUtils.isEmpty(s)) return s;
        try {
            // Turns + into a space and decodes %XX as UTF-8; a malformed escape such as a lone %
            // throws IllegalArgumentException, which is not caught here.
            return java.net.URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     * @param dir 将要删除的文件目录
     * @return boolean Returns "true" if all deletions were successful.
     * If a deletion fails, the method stops attempting to
     * delete and returns "false".
     */
    public static boolean deleteDir(File dir) {
        // Depth-first, so a directory is already empty when its own delete runs; a plain file
        // skips the loop, null gives false, and the first failure stops the walk with earlier
        // deletions kept.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            //递归删除目录中的子目录下
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return dir != null && dir.delete();
    }

    /**
     * 翻译单位
     *
     * @param size
     * @return
     */
    public static String getNetFileSizeDescription(long size) {
        StringBuilder bytes = new StringBuilder();
        DecimalFormat format = new DecimalFormat("###.0");
        // Picks the largest binary unit reached and prints one decimal: 1536 gives 1.5KB and
        // 1048576 gives 1.0MB; below 1024 it prints whole bytes, and zero or negative prints 0B.
        if (size >= 1024 * 1024 * 1024) {
            double i = (size / (1024.0 * 1024.0 * 1024.0));
            bytes.append(format.format(i)).append("GB");
        } else if (size >= 1024 * 1024) {
            double i = (size / (1024.0 * 1024.0));
            bytes.append(format.format(i)).append("MB");
        } else if (size >= 1024) {
            double i = (size / (1024.0));
            bytes.append(format.format(i)).append("KB");
        } else if (size < 1024) {
            if (size <= 0) {
                bytes.append("0B");
            } else {
                bytes.append(size).append("B");
            }
        }
        return bytes.toString();
    }

    /**
     * 从网络上下载的url中获取文件名
     * @param url
     * @return
     */
    public static String getFileName(String url){
        if (TextUtils.isEmpty(url)) return null;
        String[] split = url.toLowerCase().split("/");
        if (split.length > 0) {
            return split[split.length - 1];
        }
        return null;
    }

    /**
     * 拿到域名正则匹配
     * @param s
     * @return
     */
    public static String getHost(String s){
        String domain="";
        if (s==null || s.trim().equals("")) {
            return domain;
        }
        String regex="(?<=//|)((\\w)+\\.)+\\w+";
        Pattern p = Pattern.compile(regex);
        Matcher m =p.matcher(s);
        if(m.find()){
            return m.group();
        }
        return domain;
    }
}
