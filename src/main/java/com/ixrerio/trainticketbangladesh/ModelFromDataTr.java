/*
 * Wraps a single fromstation string. toString returns that value alone, so anything that displays
 * the object through toString shows just the station text.
 */
package com.ixrerio.trainticketbangladesh;

public class ModelFromDataTr {
    private String fromstation;

    public ModelFromDataTr(){
    }

    public ModelFromDataTr(String fromstation) {
        this.fromstation = fromstation;
    }

    public String getFromstation() {
        return fromstation;
    }

    public void setFromstation(String fromstation) {
        this.fromstation = fromstation;
    }

    @Override
    public String toString() {
        // Returns null when fromstation was never set.
        return fromstation;
    }
}
