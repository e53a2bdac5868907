/*
 * Plain holder that pairs one lecture's name with its lecture number.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response.studentTimeTable;

public class DayWiseTimeTable {

    public String lactureName;
    public int lectureNumber;
}
