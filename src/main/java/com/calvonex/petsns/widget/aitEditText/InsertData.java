package com.calvonex.petsns.widget.aitEditText;

/**
 *  @ 与 # 模块的返回数据格式接口
 */
public interface InsertData {
    /**
     * 在EditText中显示的文本
     */
    public String showText();
    /**
     * 最终发送给服务端的数据组装
     */
    public String uploadFormatText();
    /**
     * 在EditText中显示的文本渲染颜色值
     */
    public int color();
}
