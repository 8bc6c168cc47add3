/*
 * Serves a JSON description of the application's annotated controllers at GET /api-doc. The
 * importing class is captured at import time. Each request then reads that class's doc-space
 * annotations and scans every handler method Spring MVC has registered. It files each qualifying
 * method under every space whose packages contain its controller, with parameter details from
 * params and type.
 */
package com.cyleto.configuration;

import com.cyleto.annatation.Api;
import com.cyleto.annatation.ApiConfig;
import com.cyleto.annatation.ApiConfigs;
import com.cyleto.annatation.ApiIgnore;
import com.cyleto.annatation.ApiModelProperty;
import com.cyleto.annatation.ApiOperation;
import com.cyleto.common.Constant;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportAware;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.annotation.MergedAnnotations;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.util.ClassUtils;
import org.springframework.web.servlet.function.RouterFunction;
import org.springframework.web.servlet.function.RouterFunctions;
import org.springframework.web.servlet.function.ServerResponse;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

// 由 @EnableApi 导入，提供 GET /api-doc
@Configuration
@ApiConfig
public class ApiConfiguration implements ImportAware {
    /**
     * Class whose import brought this configuration in; its annotations decide the doc spaces, so
     * it must be set before the first request.
     */
    private Class<?> application;

    @Override
    public void setImportMetadata(AnnotationMetadata metadata) {
        application = ClassUtils.resolveClassName(metadata.getClassName(), null);
    }

    @Bean
    public RouterFunction<ServerResponse> apiDoc(RequestMappingHandlerMapping mapping) {
        // The body is built inside the handler, so the listing is recomputed on every request.
        return RouterFunctions.route().GET("/api-doc", request -> ServerResponse.ok().body(spaces(mapping))).build();
    }

    private List<Map<String, Object>> spaces(RequestMappingHandlerMapping mapping) {
        ApiConfigs configs = application.getAnnotation(ApiConfigs.class);
        // Without @ApiConfigs there is one space, taken from the application's own @ApiConfig or
        // else from the one on this class, which keeps the annotation's defaults.
        ApiConfig config = (application.isAnnotationPresent(ApiConfig.class) ? application : ApiConfiguration.class)
                .getAnnotation(ApiConfig.class);
        List<Map<String, Object>> result = new ArrayList<>();
        for (ApiConfig space : configs != null ? configs.apiConfig() : new ApiConfig[]{config}) {
            List<String> packages = new ArrayList<>(List.of(space.basePackages()));
            // projectName adds the application's package, otherwise basePackage is added; empty
            // entries are skipped by the filter below.
            packages.add(space.projectName() ? application.getPackageName() : space.basePackage());
            List<Map<String, Object>> apis = new ArrayList<>();
            // The space's attributes form its JSON object, plus an apis list that the loop below
            // fills.
            Map<String, Object> doc = AnnotationUtils.getAnnotationAttributes(space);
            doc.put("apis", apis);
            result.add(doc);
            mapping.getHandlerMethods().forEach((info, handler) -> {
                Class<?> type = handler.getBeanType();
                Method method = handler.getMethod();
                // Appending the dot makes com.cyleto.example match
                // com.cyleto.example.ExampleApplication and its subpackages but not
                // com.cyleto.examples.X.
                if (type.isAnnotationPresent(Api.class) && !type.isAnnotationPresent(ApiIgnore.class)
                        && !method.isAnnotationPresent(ApiIgnore.class)
                        && packages.stream().anyMatch(p -> !p.isEmpty() && type.getName().startsWith(p + "."))) {
                    // underline is read only from @ApiConfigs, so a lone @ApiConfig keeps names as
                    // declared.
                    apis.add(Map.of("api", AnnotationUtils.getAnnotationAttributes(type.getAnnotation(Api.class)),
                            "operation", MergedAnnotations.from(method).get(ApiOperation.class).asMap(),
                            "paths", info.getPatternValues(), "methods", info.getMethodsCondition().getMethods(),
                            "params", params(method, configs != null && configs.underline())));
                }
            });
        }
        return result;
    }

    private static List<Map<String, Object>> params(Method method, boolean underline) {
        ApiModelProperty property = method.getAnnotation(ApiModelProperty.class);
        List<Map<String, Object>> params = new ArrayList<>();
        for (Parameter parameter : method.getParameters()) {
            String name = parameter.getName();
            boolean required = property != null && List.of(property.require()).contains(name);
            if (!parameter.isAnnotationPresent(ApiIgnore.class)
                    && (property == null || required || List.of(property.nonRequire()).contains(name))) {
                // An underscore goes before each capital, then everything is lowercased: userName
                // becomes user_Name, then user_name.
                params.add(Map.of("name", underline ? name.replaceAll("([A-Z])", "_$1").toLowerCase() : name,
                        "required", required, "type", type(parameter.getType())));
            }
        }
        return params;
    }

    private static String type(Class<?> type) {
        // LocalDateTime becomes java.time.DateTime, short name DateTime, then datetime; Integer
        // gives int.
        String name = ClassUtils.getShortName(type.getName().replace("java.time.Local", "java.time."))
                .toLowerCase().replace("integer", "int");
        // Any array, whatever its element type, is shown as [0]; names outside Constant.TYPES fall
        // back to the simple name with its case kept.
        return type.isArray() ? "[0]" : Constant.TYPES.contains(name) ? name : type.getSimpleName();
    }
}
