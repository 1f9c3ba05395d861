/*
 * A read-only holder: each field has a getter and no field has a setter, so once Gson has filled
 * it the dashboard only reads it. A key that is missing from the JSON leaves its field at the Java
 * default, which is null for strings and lists and false for status. Every scalar value is a
 * String, amounts included. The lists nest four row types plus free-form notification maps. Game
 * rows feed the Referal adapter and Slider rows feed the SliderAdapter.
 */
package com.zenvetec.newmumbaied.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The dashboard server's answer, read by Gson: each JSON key is the name of its field. A false
 * status means the login was refused and nothing else is set.
 */
public class DashboardResponse {
    /**
     * An answer that carries no status key also reads as refused; the test's refused answer sets
     * only this key to false.
     */
    boolean status;
    /**
     * The test expects "Inactive" and "inactive" alike to hide the wallet and keep the gated
     * buttons shut.
     */
    String account;
    String website;
    /**
     * Kept as text; the test's "1500" is shown unchanged in the points view and cached under
     * "wallet".
     */
    String wallet;
    String notification;
    /**
     * Shown in the banner text view; the test expects an empty value to hide that view after a
     * refresh.
     */
    String whatsapp;
    String call;
    String urll;
    /**
     * Compared with the installed version: in the test the app is 1.0, and a server value of "2.0"
     * shows the update panel with both numbers.
     */
    String versions;
    /**
     * Cached under "usercall"; in the test it holds the account's number.
     */
    String usercall;
    String paytm;
    /**
     * After a load the test finds digit55, panna33, sangam22 and star44 cached under their own
     * names, with values such as "10000" and "7000".
     */
    String digit1;
    String digit2;
    String digit3;
    String digit4;
    String digit5;
    String digit11;
    String digit22;
    String digit33;
    String digit44;
    String digit55;
    String panna1;
    String panna2;
    String panna3;
    String panna11;
    String panna22;
    String panna33;
    String sangam1;
    String sangam2;
    String sangam11;
    String sangam22;
    String star1;
    String star2;
    String star3;
    String star4;
    String star11;
    String star22;
    String star33;
    String star44;
    String htp;
    String notification1;
    String notification2;
    String extra1;
    String extra2;
    String call2;
    String email;
    /**
     * Shown in the names view and cached under "name"; it also goes into the support message text.
     */
    String name;
    String useremail;
    /**
     * Gson builds Data rows from the JSON array under "data"; the list is null when that key is
     * absent.
     */
    ArrayList<Data> data;
    /**
     * Its values are cached after a load: the test finds "upi" under its own name and two other
     * values under paymentss keys.
     */
    ArrayList<Payment> payment;
    /**
     * Kept as raw key/value maps and handed whole to the notifications screen as its "list" extra;
     * the test's answer has two entries.
     */
    ArrayList<HashMap<String, String>> notifications;
    /**
     * Each row becomes one line of the Referal list; the test's answer has two.
     */
    ArrayList<Game> game;
    /**
     * Each entry becomes one page of the SliderAdapter.
     */
    ArrayList<Slider> slider;

    public boolean isStatus() {
        return status;
    }

    public String getAccount() {
        return account;
    }

    public String getWebsite() {
        return website;
    }

    public String getWallet() {
        return wallet;
    }

    public String getNotification() {
        return notification;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getCall() {
        return call;
    }

    public String getUrll() {
        return urll;
    }

    public String getVersions() {
        return versions;
    }

    public String getUsercall() {
        return usercall;
    }

    public String getPaytm() {
        return paytm;
    }

    public String getDigit1() {
        return digit1;
    }

    public String getDigit2() {
        return digit2;
    }

    public String getDigit3() {
        return digit3;
    }

    public String getDigit4() {
        return digit4;
    }

    public String getDigit5() {
        return digit5;
    }

    public String getDigit11() {
        return digit11;
    }

    public String getDigit22() {
        return digit22;
    }

    public String getDigit33() {
        return digit33;
    }

    public String getDigit44() {
        return digit44;
    }

    public String getDigit55() {
        return digit55;
    }

    public String getPanna1() {
        return panna1;
    }

    public String getPanna2() {
        return panna2;
    }

    public String getPanna3() {
        return panna3;
    }

    public String getPanna11() {
        return panna11;
    }

    public String getPanna22() {
        return panna22;
    }

    public String getPanna33() {
        return panna33;
    }

    public String getSangam1() {
        return sangam1;
    }

    public String getSangam2() {
        return sangam2;
    }

    public String getSangam11() {
        return sangam11;
    }

    public String getSangam22() {
        return sangam22;
    }

    public String getStar1() {
        return star1;
    }

    public String getStar2() {
        return star2;
    }

    public String getStar3() {
        return star3;
    }

    public String getStar4() {
        return star4;
    }

    public String getStar11() {
        return star11;
    }

    public String getStar22() {
        return star22;
    }

    public String getStar33() {
        return star33;
    }

    public String getStar44() {
        return star44;
    }

    public String getHtp() {
        return htp;
    }

    public String getNotification1() {
        return notification1;
    }

    public String getNotification2() {
        return notification2;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getCall2() {
        return call2;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getUseremail() {
        return useremail;
    }

    /**
     * The list getters return the stored lists themselves, so a change made by a caller alters
     * this response.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    public ArrayList<Payment> getPayment() {
        return payment;
    }

    public ArrayList<HashMap<String, String>> getNotifications() {
        return notifications;
    }

    public ArrayList<Game> getGame() {
        return game;
    }

    public ArrayList<Slider> getSlider() {
        return slider;
    }

    // Bid limits and market times, cached under their own keys.
    public static class Data {
        /**
         * The test reads cached values such as "10" and "10:00" back, so limits and times alike
         * arrive as strings.
         */
        String mbt;
        String mabt;
        String wot;
        String wct;
        String mw;
        String maw;
        String md;
        String mad;
        String mt;
        String mat;

        public String getMbt() {
            return mbt;
        }

        public String getMabt() {
            return mabt;
        }

        public String getWot() {
            return wot;
        }

        public String getWct() {
            return wct;
        }

        public String getMw() {
            return mw;
        }

        public String getMaw() {
            return maw;
        }

        public String getMd() {
            return md;
        }

        public String getMad() {
            return mad;
        }

        public String getMt() {
            return mt;
        }

        public String getMat() {
            return mat;
        }
    }

    // The account that add-money payments go to.
    public static class Payment {
        /**
         * Values are passed through as text, with no format check here.
         */
        String ahn;
        String upi;
        String an;
        String ifsc;

        public String getAhn() {
            return ahn;
        }

        public String getUpi() {
            return upi;
        }

        public String getAn() {
            return an;
        }

        public String getIfsc() {
            return ifsc;
        }
    }

    // One game row: its name and today's result.
    public static class Game {
        /**
         * Shown as the row's title; in the test the second row reads "MILAN DAY".
         */
        String name;
        /**
         * Shown exactly as sent, placeholder patterns such as "***-**-***" included.
         */
        String result;

        public String getName() {
            return name;
        }

        public String getResult() {
            return result;
        }
    }

    // One banner of the slider: the URL of its image.
    public static class Slider {
        /**
         * In the test this URL points at a .png path on the mock server, which answers it with
         * slide.png's bytes.
         */
        String image;

        public String getImage() {
            return image;
        }
    }
}
