package com.welravia.crops.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Soil test. Serializable so it can go into an Intent extra. The JSON keys keep the
 * server's snake_case names.
 */
public class SoilBean implements Serializable {

    /**
     * Field names must match the JSON keys, so renaming one to camelCase silently leaves it unset.
     */
    private String sampling_address;
    private String sampling_code;
    private String crops_name;
    private String crops_area;
    private String soilClassName;
    private String adminName;
    /**
     * lat before lng, the order LatLng takes.
     */
    private double lat;
    private double lng;
    private long date;
    private long create_time;
    private String way;
    private String advice;
    private String contact;
    private String contactName;
    /**
     * REFUSED, CHECKED, anything else is pending.
     */
    private String status;
    /**
     * 3 when the test is done.
     */
    private int agent_status;
    /**
     * ItemsListBean must stay Serializable too, or the test cannot be put into an Intent extra.
     */
    private List<ItemsListBean> itemsList;

    public String getSampling_address() {
        return sampling_address;
    }

    public String getSampling_code() {
        return sampling_code;
    }

    public String getCrops_name() {
        return crops_name;
    }

    public String getCrops_area() {
        return crops_area;
    }

    public String getSoilClassName() {
        return soilClassName;
    }

    public String getAdminName() {
        return adminName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getDate() {
        return date;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getWay() {
        return way;
    }

    public String getAdvice() {
        return advice;
    }

    public String getContact() {
        return contact;
    }

    public String getContactName() {
        return contactName;
    }

    public String getStatus() {
        return status;
    }

    public int getAgent_status() {
        return agent_status;
    }

    public List<ItemsListBean> getItemsList() {
        return itemsList;
    }

    /**
     * One measured item of a soil test.
     */
    public static class ItemsListBean implements Serializable {

        private String name;
        /**
         * Sent as a number or a string; kept as text.
         */
        private String value;
        private String level;

        public String getName() {
            return name;
        }

        /**
         * A JSON number such as 6.5 arrives as the text "6.5"; parse it before comparing or
         * computing.
         */
        public String getValue() {
            return value;
        }

        public String getLevel() {
            return level;
        }
    }
}
