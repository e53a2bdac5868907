/*
 * Parses hand-written JSON strings with a plain Gson into the timetable and payment response
 * classes, then checks the fields read back. One timetable row is shared by two timetable
 * responses that hold it under different list keys, and a separate case feeds a status code too
 * large for an int.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import static org.junit.Assert.assertEquals;

import com.bravonia.gyanhillschoolpalanpurapp.response.payment.ValidatePreviousPaymentResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.studentTimeTable.StudentTimeTableResponse;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * The timetable and payment responses read the server's PascalCase JSON.
 */
public class ResponseJsonTest {

    /**
     * The keys are capitalised and include Sunday. A default Gson matches keys to field names
     * exactly, so the camelCase fields read below fill only if each one is mapped to its key.
     */
    private static final String ROW = "{\"LectureNumber\":2,\"Monday\":\"Maths\",\"Tuesday\":\"Hindi\","
            + "\"Wednesday\":\"Science\",\"Thursday\":\"English\",\"Friday\":\"Art\",\"Saturday\":\"Games\","
            + "\"Sunday\":\"Holiday\"}";

    private final Gson gson = new Gson();

    @Test
    public void timetablesReadTheirRowsAndDropSunday() {
        StudentTimeTableResponse mine = gson.fromJson(
                "{\"StatusCode\":1,\"Message\":\"ok\",\"MyTimeTableList\":[" + ROW + "]}", StudentTimeTableResponse.class);
        assertEquals(1, mine.statusCode);
        assertEquals("ok", mine.message);
        StudentTimeTableResponse.MyTimeTableList lecture = mine.myTimeTableList.get(0);
        assertEquals(2, lecture.lectureNumber);
        // Joining the six weekday fields checks them in one compare. Sunday is left out, so the
        // test says nothing about how that key is read.
        assertEquals("Maths|Hindi|Science|English|Art|Games", String.join("|", lecture.monday,
                lecture.tuesday, lecture.wednesday, lecture.thursday, lecture.friday, lecture.saturday));

        // This body has no Message key, so only the list and the lecture number are checked.
        StudentTimeTableDivisionWiseResponse division = gson.fromJson(
                "{\"StatusCode\":1,\"MyTimeTableStudentWiseList\":[" + ROW + "]}", StudentTimeTableDivisionWiseResponse.class);
        StudentTimeTableDivisionWiseResponse.MyTimeTableStudentWiseList row = division.myTimeTableStudentWiseList.get(0);
        assertEquals(2, row.lectureNumber);
        assertEquals("Maths|Hindi|Science|English|Art|Games", String.join("|", row.monday,
                row.tuesday, row.wednesday, row.thursday, row.friday, row.saturday));
    }

    @Test
    public void paymentValidationReadsALongStatusCode() {
        ValidatePreviousPaymentResponse response = gson.fromJson(
                "{\"StatusCode\":3000000000,\"Message\":\"ok\",\"ValidateMessage\":\"Previous fees unpaid\"}",
                ValidatePreviousPaymentResponse.class);
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so this passes only when statusCode
        // is read as a long.
        assertEquals(3000000000L, response.statusCode);
        assertEquals("ok", response.message);
        assertEquals("Previous fees unpaid", response.validateMessage);
    }
}
