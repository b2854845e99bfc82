/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.calvonex.petsns.module.wander.bean;

public class PetCertificationHelpResultInfo {
}
