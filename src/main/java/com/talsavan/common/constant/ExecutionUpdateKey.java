/*
 * Pairs an instrument code with an order input type as a value key, with equals and hashCode both
 * based on exactly these two fields, so equal keys land in the same hash bucket.
 */
package com.talsavan.common.constant;

public class ExecutionUpdateKey {
    private String instrumentCode;
    private OrderInputType orderInputType;

    public String toString(){
        return "ExecutionUpdateKey [instrumentCode="+instrumentCode+", orderInputType="+orderInputType+"]";
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null fields hash to 0, which matches equals treating two null instrument codes as equal.
        result = prime * result + ((instrumentCode == null) ? 0 : instrumentCode.hashCode());
        result = prime * result + ((orderInputType == null) ? 0 : orderInputType.hashCode()) ;
        return result;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ExecutionUpdateKey other = (ExecutionUpdateKey) obj;
        if (instrumentCode == null) {
            if (other.instrumentCode != null)
                return false;
        } else if (!instrumentCode.equals(other.instrumentCode))
            return false;        
        // Compared with != rather than equals, so both keys must hold the same order input type
        // instance; two nulls match.
        if (orderInputType != other.orderInputType) {
            return false;
        }
        return true;
    }
}
