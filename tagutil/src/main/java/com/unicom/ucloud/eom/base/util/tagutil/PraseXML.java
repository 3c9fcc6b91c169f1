/*
 * Extracts, for each extendNode element in an XML string, the text of its child elements, using
 * plain string splits instead of a parser.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import java.util.ArrayList;
import java.util.List;

public class PraseXML {
    
    
    /**
     * 将xml字符串中各extendNode节点的子节点值解析成字符串列表
     * @param string
     * @return 每个extendNode对应一个String list
     */
    public static List praseXML(String string){
        
        List list = new ArrayList();
        
        String flagString = "extendNode>";
        String[] subString = string.split(flagString);
        // Splitting on the tag name leaves element bodies at odd indexes:
        // "<extendNode><a>x</a><b>y</b></extendNode>" gives body "<a>x</a><b>y</b></", whose odd
        // '>' pieces yield [x, y].
        for(int i=1;i<subString.length;i=i+2){
            String[] tempArray = subString[i].split(">");
            List radio = new ArrayList();
           
        for(int j=1;j<tempArray.length;j=j+2){
          String [] needString = tempArray[j].split("<");
        
          radio.add(needString[0]);
        
         }
         
         list.add(radio);  
        }
       
        return list;
       
    }

}
