// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The small local set of places that the search and geocoding stand-ins answer from (there is
 * no search service). Each place has a kind, matched against search keywords as well as its name
 * and address.
 */
public final class LocalPlaces {

    public static final class Place {
        public final String name;
        public final String kind;
        public final String province;
        public final String city;
        public final String area;
        public final String address;
        public final double latitude;
        public final double longitude;

        Place(String name, String kind, String province, String city, String area, String address,
              double latitude, double longitude) {
            this.name = name;
            this.kind = kind;
            this.province = province;
            this.city = city;
            this.area = area;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.province = province;
            info.city = city;
            info.area = area;
            info.address = address;
            info.location = new LatLng(latitude, longitude);
            return info;
        }
    }

    public static final List<Place> PLACES = Collections.unmodifiableList(Arrays.asList(
            new Place("王府井大街", "马路", "北京市", "北京市", "东城区", "北京市东城区王府井大街", 39.914600, 116.410800),
            new Place("王府井地铁站", "地铁", "北京市", "北京市", "东城区", "北京市东城区东长安街王府井站", 39.908800, 116.410900),
            new Place("北京饭店", "酒店", "北京市", "北京市", "东城区", "北京市东城区东长安街33号", 39.908700, 116.409100),
            new Place("东方广场写字楼", "写字楼", "北京市", "北京市", "东城区", "北京市东城区东长安街1号", 39.909000, 116.412000),
            new Place("南池子小区", "小区", "北京市", "北京市", "东城区", "北京市东城区南池子大街", 39.912500, 116.402500),
            new Place("前门烤鸭店", "美食", "北京市", "北京市", "东城区", "北京市东城区前门大街30号", 39.898500, 116.397800),
            new Place("中国银行王府井支行", "银行", "北京市", "北京市", "东城区", "北京市东城区王府井大街19号", 39.913200, 116.410400),
            new Place("东单体育中心", "健身", "北京市", "北京市", "东城区", "北京市东城区东单北大街", 39.910500, 116.418500),
            new Place("南京东路步行街", "马路", "上海市", "上海市", "黄浦区", "上海市黄浦区南京东路", 31.237400, 121.483700),
            new Place("人民广场地铁站", "地铁", "上海市", "上海市", "黄浦区", "上海市黄浦区人民大道人民广场站", 31.232900, 121.475800),
            new Place("天河城写字楼", "写字楼", "广东省", "广州市", "天河区", "广州市天河区天河路208号", 23.132300, 113.322300),
            new Place("深圳湾公寓", "公寓", "广东省", "深圳市", "南山区", "深圳市南山区科苑南路", 22.512400, 113.946900)));

    private LocalPlaces() {
    }

    /** Distance in metres between two points. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /**
     * True when keyword is empty or one of its '$'-separated parts occurs in the place's kind,
     * name or address.
     */
    public static boolean matches(Place place, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (String part : keyword.split("\\$")) {
            String p = part.trim();
            if (!p.isEmpty() && (place.kind.contains(p) || place.name.contains(p) || place.address.contains(p))) {
                return true;
            }
        }
        return false;
    }

    /** True when both name the same city, with or without the trailing 市. */
    public static boolean sameCity(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        return strip(a).equals(strip(b));
    }

    private static String strip(String city) {
        String c = city.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    /** One page of a list. */
    public static <T> List<T> page(List<T> all, int pageNum, int pageCapacity) {
        int size = pageCapacity > 0 ? pageCapacity : 10;
        int from = Math.max(0, pageNum) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
