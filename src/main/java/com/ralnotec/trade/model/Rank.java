/*
 * Holds one ranked entry: a nullable Integer position plus a name and a value, both Strings, set
 * and read through plain accessors.
 */
package com.ralnotec.trade.model;

public class Rank {
    private Integer rank;
    private String name;
    private String value;

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Prints as RankVO{rank=..., name='...', value='...'}, quoting the two strings.
     */
    @Override
    public String toString() {
        return new StringBuffer("RankVO{")
                .append("rank=").append(rank)
                .append(", name='").append(name).append('\'')
                .append(", value='").append(value).append('\'')
                .append('}').toString();
    }
}
