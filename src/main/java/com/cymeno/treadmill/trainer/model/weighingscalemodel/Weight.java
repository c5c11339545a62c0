/*
 * Holds one body-composition reading: a type code, a long created value, and float measures such
 * as weight, body fat, body water, muscle, bmr, bmi and protien. Every field is public and also
 * has a getter and a setter that only read or assign it. The class extends the data-binding
 * BaseObservable, and getClone copies every field into a fresh instance through the setters.
 */
package com.cymeno.treadmill.trainer.model.weighingscalemodel;

public class Weight extends androidx.databinding.BaseObservable {

    public int getType() {
        return type;
    }
    public float getWeight() {
        return weight;
    }

    public float getMuscleMass() {
        return muscleMass;
    }

    public long getCreated() {
        return created;
    }

    public float getBodyFat() {
        return bodyFat;
    }

    public float getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public float getVisceralFat() {
        return visceralFat;
    }

    public float getBodyWater() {
        return bodyWater;
    }

    public float getSkeletalMuscle() {
        return skeletalMuscle;
    }

    public float getBmr() {
        return bmr;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Because these fields are public, code can assign them directly and skip the setters; both
     * routes have the same effect, since the setters do nothing beyond the assignment.
     */
    public int type;
    public float weight;
    public float muscleMass;
    public long created;
    public float bodyFat;
    public float subcutaneousFat;
    public float visceralFat;
    public float bodyWater;
    public float skeletalMuscle;
    public float bmr;

    public float getFatFreeBodyWeight() {
        return fatFreeBodyWeight;
    }

    public float fatFreeBodyWeight;

    public float getBmi() {
        return bmi;
    }

    public float bmi;

    public float getProtien() {
        return protien;
    }

    public float protien;

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public void setBmr(float bmr) {
        this.bmr = bmr;
    }

    public void setBodyFat(float bodyFat) {
        this.bodyFat = bodyFat;
    }

    public void setBodyWater(float bodyWater) {
        this.bodyWater = bodyWater;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setFatFreeBodyWeight(float fatFreeBodyWeight) {
        this.fatFreeBodyWeight = fatFreeBodyWeight;
    }

    public void setMuscleMass(float muscleMass) {
        this.muscleMass = muscleMass;
    }

    public void setProtien(float protien) {
        this.protien = protien;
    }

    public void setSkeletalMuscle(float skeletalMuscle) {
        this.skeletalMuscle = skeletalMuscle;
    }

    public void setSubcutaneousFat(float subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    public void setVisceralFat(float visceralFat) {
        this.visceralFat = visceralFat;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * Builds a new Weight by copying fields through the setters. It copies type, weight, bmi,
     * bodyFat, fatFreeBodyWeight, subcutaneousFat, visceralFat, bodyWater, skeletalMuscle,
     * muscleMass, created, bmr and protien.
     */
    public Weight getClone() {
        // Every copied field is a primitive, so the clone shares no state with this reading, and a
        // later change to either leaves the other untouched; as a new BaseObservable it also
        // starts without any callbacks that were registered on the original.
        Weight weight1 = new Weight();
        weight1.setType(getType());
        weight1.setWeight(getWeight());
        weight1.setBmi(getBmi());
        weight1.setBodyFat(getBodyFat());
        weight1.setFatFreeBodyWeight(getFatFreeBodyWeight());
        weight1.setSubcutaneousFat(getSubcutaneousFat());
        weight1.setVisceralFat(getVisceralFat());
        weight1.setBodyWater(getBodyWater());
        weight1.setSkeletalMuscle(getSkeletalMuscle());
        weight1.setMuscleMass(getMuscleMass());
        // created is copied unchanged, so the clone keeps the original reading's created value
        // rather than getting a new one.
        weight1.setCreated(getCreated());
        weight1.setBmr(getBmr());
        weight1.setProtien(getProtien());
        return weight1;
    }
}
