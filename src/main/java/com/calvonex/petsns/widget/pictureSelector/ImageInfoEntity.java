/*
 * Holds a single flag for one form cell; nothing here reads it.
 */
package com.calvonex.petsns.widget.pictureSelector;

/**
 * One cell of a picture form; true marks the "add picture" cell.
 */
public class ImageInfoEntity {
    private boolean isAdd;

    public ImageInfoEntity(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
