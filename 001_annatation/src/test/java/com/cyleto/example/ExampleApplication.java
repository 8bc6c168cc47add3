/*
 * Runs as a Boot application that enables the doc endpoint, declares two doc spaces and is itself
 * the @Api controller being documented.
 */
package com.cyleto.example;

import com.cyleto.annatation.Api;
import com.cyleto.annatation.ApiConfig;
import com.cyleto.annatation.ApiConfigs;
import com.cyleto.annatation.ApiIgnore;
import com.cyleto.annatation.ApiModelProperty;
import com.cyleto.annatation.ApiOperation;
import com.cyleto.annatation.EnableApi;

import java.time.LocalDateTime;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@EnableApi
@ApiConfigs(apiConfig = {@ApiConfig, @ApiConfig(space = "other", projectName = false, basePackage = "com.cyleto.other")},
        underline = true)
@Api(name = "users")
@RestController
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    // all is named in neither list, so it is left out; token is named but dropped by @ApiIgnore.
    @GetMapping("/users")
    @ApiOperation(name = "find")
    @ApiModelProperty(require = "userName", nonRequire = {"age", "since", "ids", "token"})
    public void find(String userName, Integer age, LocalDateTime since, long[] ids, boolean all,
                     @ApiIgnore String token) {
    }

    // The method-level @ApiIgnore keeps this endpoint out of every space.
    @ApiIgnore
    @GetMapping("/secret")
    public void secret() {
    }
}
