/*
 * Groups the parts of a scheme for display: a head note string plus four lists of commission
 * details, table groups, charge groups and foot notes. Only headNote has a setter. Each list
 * starts empty and is filled in place through the getter that returns it.
 */
package com.ralnotec.trade.model;

import com.ralnotec.appsservicemodel.data.ChargeGroup;
import com.ralnotec.appsservicemodel.data.CommissionDetails;
import com.ralnotec.appsservicemodel.data.TableGroup;
import com.google.common.collect.Lists;

import java.util.List;

public class SchemeVO {

    private String headNote;

    private List<CommissionDetails> commissionDetails = Lists.newArrayList(); 
    
    private List<TableGroup> tableGroups = Lists.newArrayList();

    private List<ChargeGroup> chargeGroups = Lists.newArrayList();

    private List<String> footNotes = Lists.newArrayList();

    public String getHeadNote() {
        return headNote;
    }

    public void setHeadNote(String headNote) {
        this.headNote = headNote;
    }
    
    /**
     * Returns the live list, so callers add groups here rather than through a setter.
     */
    public List<TableGroup> getTableGroups() {
		return tableGroups;
	}
    
    public List<CommissionDetails> getCommissionDetails() {
		return commissionDetails;
	}

    public List<ChargeGroup> getChargeGroups() {
        return chargeGroups;
    }

    public List<String> getFootNotes() {
        return footNotes;
    }

    @Override
    public String toString() {
        // The output covers headNote, commissionDetails, chargeGroups and footNotes; tableGroups
        // is not printed.
        final StringBuffer sb = new StringBuffer("SchemeVO{");
        sb.append("headNote='").append(headNote).append('\'');
        sb.append(", commissionDetails=").append(commissionDetails);
        sb.append(", chargeGroups=").append(chargeGroups);
        sb.append(", footNotes=").append(footNotes);
        sb.append('}');
        return sb.toString();
    }

	
}
