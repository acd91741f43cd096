/*
 * Carries up to three pending updates and replays them on a ListenerDispatcher.Source, in the
 * order updateState, updateReason, updateActive, each only when its apply flag is set.
 */
package app.core;

public final class FlagsApplier implements ListenerDispatcher.ResultListener {
	
	public FlagsApplier(boolean applyState, boolean stateFlag, int stateValue, boolean applyReason,
        int reasonValue, boolean applyActive, boolean activeFlag) {
            this.applyState = applyState;this.stateFlag = stateFlag;this.stateValue = stateValue;this.applyReason = applyReason;this.reasonValue = reasonValue;this.applyActive = applyActive;this.activeFlag = activeFlag;
        } 
	

    @Override
    public final void apply(ListenerDispatcher.Source src) {
        final boolean applyState = this.applyState;
        final boolean stateFlag = this.stateFlag;
        final int stateValue = this.stateValue;
        final boolean applyReason = this.applyReason;
        final int reasonValue = this.reasonValue;
        final boolean applyActive = this.applyActive;
        final boolean activeFlag = this.activeFlag;
        // Example: new FlagsApplier(true, false, 3, false, 0, true, true) leads to
        // updateState(false, 3) and then updateActive(true); reasonValue 0 is never sent.
        if(applyState) src.updateState(stateFlag, stateValue);
        if (applyReason) src.updateReason(reasonValue);
        if(applyActive) src.updateActive(activeFlag);
    }
    
    
   /**
    * The constructor assigns these fields by name, so their declaration order need not match its
    * parameters.
    */
   public final boolean applyState,applyReason, applyActive,stateFlag, activeFlag ;
   public final int stateValue, reasonValue;
	
}
