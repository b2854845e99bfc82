/*
 * Carries seven string values under camelCase names, unlike the snake_case fields of the other
 * entities, and exposes them through getters only.
 */
package com.calvonex.petsns.entity;

public class FaceInfoEntity {
    private String faceId;
    private String agreementNo;
    private String openApiNonce;
    private String openApiUserId;
    private String openApiSign;
    /**
     * keyLicence and openApiSign are passed on as received; the class neither checks nor changes
     * any value.
     */
    private String keyLicence;
    private String openApiAppId;

    public String getFaceId() {
        return faceId;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public String getOpenApiUserId() {
        return openApiUserId;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }

    public String getKeyLicence() {
        return keyLicence;
    }

    public String getOpenApiAppId() {
        return openApiAppId;
    }
}
