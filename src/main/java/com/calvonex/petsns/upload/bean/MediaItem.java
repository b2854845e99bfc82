/*
 * Holds the state of one image or video attached to a note as it moves from a local file to a
 * server URL, along with the progress and status that upload code writes back through the setters.
 * The id and type are set once in the constructor and have no setters, while the path, URL,
 * progress and status stay mutable.
 */
package com.calvonex.petsns.upload.bean;

/**
 * 通用媒体项类，用于表示笔记中的媒体资源（图片或视频）
 */
public class MediaItem {
    private String id;  // 媒体唯一ID
    private MediaType type;  // 媒体类型：IMAGE或VIDEO
    private String localPath;  // 本地路径：压缩后的图片或视频文件路径
    private String remoteUrl;  // 远程URL：上传成功后的服务器地址
    private float uploadProgress;  // 上传进度
    private UploadStatus uploadStatus;  // 上传状态

    /**
     * The id is "media_" followed by the current epoch millisecond, so two items created within
     * the same millisecond get equal ids. Status always starts at PENDING and progress at 0, even
     * when a remoteUrl is passed in.
     */
    public MediaItem(MediaType type, String localPath, String remoteUrl) {
        this.id = "media_" + System.currentTimeMillis();
        this.type = type;
        this.localPath = localPath;
        this.remoteUrl = remoteUrl;
        this.uploadStatus = UploadStatus.PENDING;
        this.uploadProgress = 0;
    }

    public String getId() {
        return id;
    }

    public MediaType getType() {
        return type;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public float getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(float uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public UploadStatus getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(UploadStatus uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * 媒体类型枚举
     */
    public enum MediaType {
        IMAGE, VIDEO;
    }

    /**
     * 上传状态枚举
     */
    public enum UploadStatus {
        PENDING,        // 待上传
        UPLOADING,      // 上传中
        COMPLETED,      // 上传完成
        FAILED,         // 上传失败
        PAUSED          // 上传暂停
    }
}
