/*
 * Holds one entry of an order-detail screen as a Serializable object whose int type is set
 * alongside payloads for goods, address, web text, progress, an attribute list, a top tip or an
 * error. The TYPE_ constants give the type codes, numbered 0 to 7. Callers build an entry with the
 * four-argument constructor, or with the no-arg one plus setters. The nested classes carry the
 * payloads. OrderProgress and OrderErrInfo each just wrap an OrderDetailInfo, and the outer
 * orderInfo field is a third, separate reference of that type. No method checks that the payload
 * that is set matches type.
 */
package com.calvonex.petsns.main.gift.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetailBean implements Serializable {
    public static int TYPE_WEB = 1;
    public static int TYPE_GOODS = 0;
    public static int TYPE_ADDRESS = 2;
    public static int TYPE_NOTES = 3;
    public static int TYPE_PROGRESS = 4;
    public static int TYPE_ATTRIBUTE = 5;
    public static int TYPE_TOP_TIPS = 6;
    public static int TYPE_ERR_TIPS = 7;

    /**
     * Defaults to 0, the same value as TYPE_GOODS, so an entry built with the no-arg constructor
     * and never given setType reads as a goods entry.
     */
    int type;
    OrderGoodsInfo goodsInfo;
    AddressInfo addressInfo;
    WebContent webContent;
    OrderProgress orderProgress;
    ArrayList<AttributeInfo> attributeInfoList;
    String topTips;
    OrderErrInfo errInfo;
    OrderDetailInfo orderInfo;

    public OrderDetailInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderDetailInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public OrderErrInfo getErrInfo() {
        return errInfo;
    }

    public void setErrInfo(OrderErrInfo errInfo) {
        this.errInfo = errInfo;
    }

    public String getTopTips() {
        return topTips;
    }

    public void setTopTips(String topTips) {
        this.topTips = topTips;
    }

    /**
     * Leaves every field at its default: type 0 and every payload null.
     */
    public OrderDetailBean(){}

    /**
     * Sets only type and these three payloads. Progress, attributes, top tip, error and orderInfo
     * stay null until their setters run.
     */
    public OrderDetailBean(int type, OrderGoodsInfo goodsInfo, AddressInfo addressInfo, WebContent webContent) {
        this.type = type;
        this.goodsInfo = goodsInfo;
        this.addressInfo = addressInfo;
        this.webContent = webContent;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this entry.
     */
    public ArrayList<AttributeInfo> getAttributeInfoList() {
        return attributeInfoList;
    }

    public void setAttributeInfoList(ArrayList<AttributeInfo> attributeInfoList) {
        this.attributeInfoList = attributeInfoList;
    }

    public OrderProgress getOrderProgress() {
        return orderProgress;
    }

    public void setOrderProgress(OrderProgress orderProgress) {
        this.orderProgress = orderProgress;
    }

    public WebContent getWebContent() {
        return webContent;
    }

    public void setWebContent(WebContent webContent) {
        this.webContent = webContent;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OrderGoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(OrderGoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * Goods line of an order. Every count and amount, num and goodsPrice included, is kept as a
     * String exactly as given, with no parsing or checking here.
     */
    public static class OrderGoodsInfo implements Serializable{
        String goodsId, goodsName, num, psf,dbf, goodsPrice, zj, psfs;
        private ArrayList<GoodsBannerInfo> img;
        ArrayList<AttributeInfo> attr;

        public ArrayList<AttributeInfo> getAttr() {
            return attr;
        }

        public void setAttr(ArrayList<AttributeInfo> attr) {
            this.attr = attr;
        }

        public OrderGoodsInfo(){}

        /**
         * Sets every field except attr, which stays null until setAttr is called.
         */
        public OrderGoodsInfo(String goodsId, ArrayList<GoodsBannerInfo> img, String goodsName, String num, String psf, String dbf, String goodsPrice, String zj, String psfs) {
            this.goodsId = goodsId;
            this.img = img;
            this.goodsName = goodsName;
            this.num = num;
            this.psf = psf;
            this.dbf = dbf;
            this.goodsPrice = goodsPrice;
            this.zj = zj;
            this.psfs = psfs;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public ArrayList<GoodsBannerInfo> getImg() {
            return img;
        }

        public void setImg(ArrayList<GoodsBannerInfo> img) {
            this.img = img;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPsf() {
            return psf;
        }

        public void setPsf(String psf) {
            this.psf = psf;
        }

        public String getDbf() {
            return dbf;
        }

        public void setDbf(String dbf) {
            this.dbf = dbf;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getZj() {
            return zj;
        }

        public void setZj(String zj) {
            this.zj = zj;
        }

        public String getPsfs() {
            return psfs;
        }

        public void setPsfs(String psfs) {
            this.psfs = psfs;
        }
    }


    public static class AddressInfo implements Serializable{
        String id, name, phoneNum, address;
        /**
         * Starts true, so a new address is clickable until setCanClick(false) is called.
         */
        boolean isCanClick = true;

        public boolean isCanClick() {
            return isCanClick;
        }

        public void setCanClick(boolean canClick) {
            isCanClick = canClick;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Title and body text pair. Its only constructor takes both, so it has no no-arg constructor,
     * unlike the other payload classes.
     */
    public static class WebContent{

        String title, content;

        public WebContent(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Wraps a single OrderDetailInfo reference. The outer bean's orderInfo is set on its own and
     * is not kept in step with this one.
     */
    public static class OrderProgress implements Serializable{
        OrderDetailInfo orderInfo;

        public OrderProgress(OrderDetailInfo orderInfo) {
            this.orderInfo = orderInfo;
        }

        public OrderDetailInfo getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderDetailInfo orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    /**
     * Same shape as OrderProgress. Only the class, and the outer field it is stored in, tell the
     * two apart.
     */
    public static class OrderErrInfo implements Serializable{
        OrderDetailInfo orderInfo;

        public OrderErrInfo(OrderDetailInfo orderInfo) {
            this.orderInfo = orderInfo;
        }

        public OrderDetailInfo getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderDetailInfo orderInfo) {
            this.orderInfo = orderInfo;
        }
    }
}
