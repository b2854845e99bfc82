// Stand-in for the picture editor library (com.vachel.editor), not the library itself.
package com.vachel.editor;

/**
 * Settings of the picture editor, set once at start-up.
 */
public class PictureEditor {
    private static final PictureEditor INSTANCE = new PictureEditor();

    /**
     * In this stub each setter only stores its value and nothing reads the values back, so no
     * setting changes anything; the library's editor applies them.
     */
    private float maxScale;
    private float maxStickerScale;
    private String relativeSavePath;
    private int clipRectMarginBottom;
    private int clipRectMarginNormal;

    private PictureEditor() {
    }

    public static PictureEditor getInstance() {
        return INSTANCE;
    }

    public PictureEditor setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        return this;
    }

    public PictureEditor setMaxStickerScale(float maxStickerScale) {
        this.maxStickerScale = maxStickerScale;
        return this;
    }

    public PictureEditor setRelativeSavePath(String relativeSavePath) {
        this.relativeSavePath = relativeSavePath;
        return this;
    }

    public PictureEditor setClipRectMarginBottom(int clipRectMarginBottom) {
        this.clipRectMarginBottom = clipRectMarginBottom;
        return this;
    }

    public PictureEditor setClipRectMarginNormal(int clipRectMarginNormal) {
        this.clipRectMarginNormal = clipRectMarginNormal;
        return this;
    }
}
