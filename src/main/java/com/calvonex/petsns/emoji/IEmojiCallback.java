package com.calvonex.petsns.emoji;

/**
 * Receives taps from an emoji panel, either an emoji or the backspace key.
 */
public interface IEmojiCallback {

    /**
     * 表情点击回调
     * @param strSmile 点击表情文本转换 如 [微笑]
     */
    void onEmojiClick(String strSmile);

    /**
     * 退格键点击回调
     */
    void onBackClick();
}
