/*
 * Starts the example application with MockMvc and checks the whole /api-doc response.
 */
package com.cyleto.example;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.jupiter.api.Test;
import org.skyscreamer.jsonassert.JSONCompareMode;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.json.JsonAssert;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void documentsTheExample() throws Exception {
        // STRICT_ORDER fixes the order of arrays but lets objects carry extra keys, so the api
        // entry and other annotation attributes need not be listed. Only find appears under
        // default, with four of its six parameters; secret is ignored, and the other space matches
        // no controller, so its apis list is empty.
        mvc.perform(get("/api-doc")).andExpect(content().json("""
                [{"space":"default","apis":[{"paths":["/users"],"methods":["GET"],
                "operation":{"name":"find"},"params":[
                {"name":"user_name","type":"string","required":true},
                {"name":"age","type":"int","required":false},
                {"name":"since","type":"datetime","required":false},
                {"name":"ids","type":"[0]","required":false}]}]},
                {"space":"other","apis":[]}]""", JsonAssert.comparator(JSONCompareMode.STRICT_ORDER)));
    }
}
