/*
 * Holds named condition values in a HashMap that each instance creates empty and that is read or
 * changed by key.
 */
package com.unicom.ucloud.workflow.objects;

import java.util.HashMap;

public class ProcessConditionMessages {
    private HashMap<String,Object> parameters;

    public ProcessConditionMessages(){
        parameters = new HashMap<String,Object>();
    }

    public void setCondition(String key,Object condition){
        parameters.put(key, condition);
    }

    public void removeCondition(String key){
        parameters.remove(key);
    }

    public Object getCondition(String key){
        return parameters.get(key);
    }

    /**
     * Returns the backing map itself, so changes made through it show up in this object.
     */
    public HashMap<String,Object> getConditions(){
        return parameters;
    }

}
