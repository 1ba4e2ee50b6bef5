package com.as.cargolink.model;

/**
 * One truck make from the bundled truck_mark_with_ru_name.json: its English "name" and Russian
 * "name_ru". CarChoiseActivity matches a query against both.
 */
public class CarRegistrationModel {

    private String name;
    private String nameRu;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameRu() {
        return nameRu;
    }

    public void setNameRu(String nameRu) {
        this.nameRu = nameRu;
    }
}
